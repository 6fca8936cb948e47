package com.pellalix.viewmodel.business.model

/** A row of the brand wall lists: type 0 a main venue, type 1 one of its branch venues. */
data class DelegateMultiBrandWallModel(
    val type: Int,
    val brandWallModel: BrandWallModel,
    val brandWallAggregate: BrandWallAggregateModel? = null
)

/** A brand wall; startTime is in seconds. */
data class BrandWallModel(
    val activityId: String?,
    val name: String?,
    val brandName: String?,
    val categoryName: String?,
    val startTime: String?,
    val aggregateList: List<BrandWallAggregateModel>?
)

data class BrandWallAggregateModel(val activityId: String?, val name: String?)
