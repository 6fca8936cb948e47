/*
 * Opens the activity page for a clicked brand wall entry once an activity detail request succeeds.
 * Both click handlers launch that request in the fragment's lifecycle scope. On success they
 * navigate with the activity id and the returned merchant id; on failure they show the response
 * message as a toast. The main venue handler reads the brand wall's own activity id, and the
 * branch venue handler reads the aggregate's.
 */
package com.pellalix.niItem.brand

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.data.material.remote.api.ActivityRepository
import app.router.navigation.fragment.FragmentRouter
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.model.DelegateMultiBrandWallModel
import com.youdong.common.base.CommonFragment
import kotlinx.coroutines.launch

open class BrandWallActivityListFragment : CommonFragment() {

    fun onBrandWallActivityListMainVenueClick(model: DelegateMultiBrandWallModel) {

        val aggregateList =
            model.brandWallModel.aggregateList ?: emptyList()

        // A null activity id is still sent to the request, as an empty string.
        val activityId = model.brandWallModel.activityId ?: ""

        // Only a brand wall without aggregates opens the activity page directly
        if (aggregateList.isEmpty()) {
            lifecycleScope.launch {
                runRequest {
                    val res = ActivityRepository.getActivityDetail(activityId)
                    if (res.isSuccess) {
                        openActivityPage(
                            activityId,
                            res.result?.merchantId ?: ""
                        )
                    } else {
                        ToastUtil.show(res.msg)
                    }

                }
            }
        }
    }

    /**
     * Only called after a successful detail request, so the merchant id always comes from the
     * fetched result, not from the click model.
     */
    private fun openActivityPage(activityId: String, merchantId: String) {
        FragmentRouter.navigate(this,
            "/material/activity", Bundle().apply {
                putString("activityId", activityId)
                putString("merchantId", merchantId)
            })
    }


    fun onBrandWallActivityListBranchVenueClick(model: DelegateMultiBrandWallModel) {
        val aggregate = model.brandWallAggregate
        // A missing aggregate or a null id falls back to an empty id, and this handler makes the
        // request without any aggregate-list check.
        val activityId = aggregate?.activityId ?: ""
        lifecycleScope.launch {
            runRequest {

                val res = ActivityRepository.getActivityDetail(activityId)
                if (res.isSuccess) {
                    openActivityPage(
                        activityId,
                        res.result?.merchantId ?: ""
                    )
                } else {
                    ToastUtil.show(res.msg)
                }

            }
        }
    }
}
