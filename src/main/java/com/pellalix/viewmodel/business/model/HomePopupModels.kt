/*
 * Data shapes for home popups: a banner config, popup jump data, and a dynamic config whose nested
 * item holds a URL list. Every field is nullable.
 */
package com.pellalix.viewmodel.business.model

class BannerConfig(val name: String? = null, val imageUrl: String? = null, val posterUrl: String? = null)

data class PopupData(
    val name: String? = null,
    val jumpType: String? = null,
    val jumpTarget: String? = null,
    val activityId: String? = null,
    val categoryId: String? = null,
    val exType: String? = null
)

class DynamicConfigModel(val item: Item? = null) {
    class Item(val url_list: UrlList? = null)
    class UrlList(val home_search_url: String? = null)
}
