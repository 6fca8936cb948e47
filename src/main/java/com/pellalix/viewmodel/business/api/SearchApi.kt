package com.pellalix.viewmodel.business.api

import com.pellalix.viewmodel.business.api.marketing.model.HomeActivityBrandGoodsModel

object SearchApi {
    /** Goods matching [keyword]; sortType 0 default, 1 sales, 2 listing time; sortRule 1 ascending, 2 descending. */
    suspend fun searchGoods(keyword: String, sortType: Int, sortRule: Int) =
        ApiClient.get<List<HomeActivityBrandGoodsModel>>(
            "/search/goods", mapOf("keyword" to keyword, "sortType" to sortType, "sortRule" to sortRule)
        )
}
