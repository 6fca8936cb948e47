package com.pellalix.viewmodel.business.api.marketing.model

/** A home tab: what selectTab opens for [route] ("jump" routes open as a page). */
data class CategoryTabModel(val title: String = "", val route: String = "", val routeType: String = "")

class HomeSearchKeyWordEntity(val keyWord: String? = null)

class ShopBriefEntity(val avatar: String? = null, val shopName: String? = null, val contact: String? = null)

/** The index tab: banner images and king kong (vajra) entries. */
class HomeChildModel(val banners: List<String> = emptyList(), val kingKong: List<KingKongModel> = emptyList())

class KingKongModel(val title: String = "", val icon: String = "", val route: String = "")

class PromotionGoodsModel(val name: String = "", val goods: List<HomeActivityBrandGoodsModel> = emptyList())
