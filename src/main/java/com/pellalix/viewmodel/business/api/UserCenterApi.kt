/*
 * Backend calls for the signed-in user. sessionParams carries the saved session id, or null when
 * no login model is saved, and ApiClient then leaves that parameter out of the query.
 */
package com.pellalix.viewmodel.business.api

import app.core.module.common.data.request.ConfigRequest
import app.session.UserPrefs
import com.pellalix.viewmodel.business.api.marketing.model.ShopBriefEntity
import com.pellalix.viewmodel.business.model.DynamicConfigModel

object UserCenterApi {
    fun sessionParams(): Map<String, Any?> = mapOf("sessionId" to UserPrefs.getUserLoginModel()?.sessionid)

    suspend fun getDynamicConfig(request: ConfigRequest): BaseResponse<DynamicConfigModel> =
        ApiClient.get("/config/dynamic", mapOf("configKey" to request.configKey))

    suspend fun getShopBrief(): BaseResponse<ShopBriefEntity> = ApiClient.get("/user/shop/brief", sessionParams())
}
