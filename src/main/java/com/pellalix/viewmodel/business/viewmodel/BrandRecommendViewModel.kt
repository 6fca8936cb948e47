/*
 * Fetches popup data with the session parameters. Banner configs are fetched once and cached,
 * while a failed fetch is retried on the next call. getBannerConfig returns the first config whose
 * name, with null read as empty, has not been marked shown. For example, after the first name is
 * marked, it returns the second config, or null.
 */
package com.pellalix.viewmodel.business.viewmodel

import androidx.lifecycle.ViewModel
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.UserCenterApi
import com.pellalix.viewmodel.business.model.BannerConfig
import com.pellalix.viewmodel.business.model.PopupData

/** The home popups: banner configs, each offered until shown, and the brand recommendations. */
class BrandRecommendViewModel : ViewModel() {
    private var banners: List<BannerConfig>? = null
    private val shownBanners = HashSet<String>()

    suspend fun getPopupList(): List<PopupData> =
        ApiClient.get<List<PopupData>>("/marketing/popup/brand", UserCenterApi.sessionParams()).result.orEmpty()

    suspend fun getBannerConfig(): BannerConfig? {
        val list = banners
            ?: ApiClient.get<List<BannerConfig>>("/marketing/popup/banner", UserCenterApi.sessionParams()).result
                ?.also { banners = it }
        return list?.firstOrNull { (it.name ?: "") !in shownBanners }
    }

    fun markBannerShown(name: String) {
        shownBanners.add(name)
    }
}
