/*
 * Promotion goods of one category, fetched by the categoryId argument. newInstance stores that id,
 * the title and showNaviBar, all as strings.
 */
package com.pellalix.niItem.category

import androidx.core.os.bundleOf
import com.pellalix.niItem.brand_domain.PromotionGoodsFragment
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.marketing.model.PromotionGoodsModel

class PromotionCategoryFragment : PromotionGoodsFragment() {
    override suspend fun loadGoods() = ApiClient.get<PromotionGoodsModel>(
        "/marketing/promotion/category", mapOf("categoryId" to arguments?.getString("categoryId")))

    companion object {
        fun newInstance(categoryId: String, title: String, showNaviBar: String) = PromotionCategoryFragment().apply {
            // showNaviBar has to be the string "1" for the title bar to show.
            arguments = bundleOf("categoryId" to categoryId, "title" to title, "showNaviBar" to showNaviBar)
        }
    }
}
