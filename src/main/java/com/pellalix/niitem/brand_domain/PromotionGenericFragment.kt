package com.pellalix.niItem.brand_domain

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.marketing.model.PromotionGoodsModel

/** A venue's goods: venueId and venueType (an Int, or a String when given in the route's query). */
@Route(path = "/promotion/generic")
class PromotionGenericFragment : PromotionGoodsFragment() {
    override suspend fun loadGoods() = ApiClient.get<PromotionGoodsModel>(
        "/marketing/promotion/venue",
        mapOf("venueId" to arguments?.getString("venueId"), "venueType" to arguments?.get("venueType")?.toString()?.toIntOrNull())
    )

    companion object {
        fun newInstance(venueType: Int, venueId: String) = PromotionGenericFragment().apply {
            arguments = bundleOf("venueType" to venueType, "venueId" to venueId)
        }
    }
}
