/*
 * Fetches a material activity's detail, its activity and merchant ids, by a GET with activityId as
 * the only parameter.
 */
package app.data.material.remote.api

import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.BaseResponse

data class ActivityDetailModel(val activityId: String?, val merchantId: String?)

object ActivityRepository {
    suspend fun getActivityDetail(activityId: String): BaseResponse<ActivityDetailModel> =
        ApiClient.get("/material/activity/detail", mapOf("activityId" to activityId))
}
