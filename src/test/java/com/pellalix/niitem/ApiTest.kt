/*
 * Runs the program's API clients under Robolectric against the backend that TestSupport starts,
 * checking the user center, popups, activity detail, brand walls, search and promotions. The
 * backend is started from the constructor. JUnit builds a new instance per test, but startBackend
 * returns the existing server after the first call. Each test wraps its suspend calls in
 * runBlocking, and failures are checked through isSuccess and msg rather than through exceptions.
 */
package com.pellalix.niItem

import app.core.module.common.data.request.ConfigRequest
import app.data.material.remote.api.ActivityRepository
import com.pellalix.niItem.brand.vm.BrandWallPreViewModel
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.SearchApi
import com.pellalix.viewmodel.business.api.UserCenterApi
import com.pellalix.viewmodel.business.api.marketing.model.HomeActivityBrandGoodsModel
import com.pellalix.viewmodel.business.model.BrandWallModel
import com.pellalix.viewmodel.business.model.CategoryModel
import com.pellalix.viewmodel.business.viewmodel.BrandRecommendViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each kind of request, through the program's API classes, against the running stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    init {
        // Runs before any test method, so the niitem.api.base property is set before the first
        // request goes out.
        TestSupport.startBackend()
    }

    @Test
    fun userCenterAnswersTheConfigAndTheSignedInUsersShop() = runBlocking {
        assertEquals("/search/item?from=home",
            UserCenterApi.getDynamicConfig(ConfigRequest()).result!!.item!!.url_list!!.home_search_url)
        // Called before signIn, so the answer must be the signed-out failure; moving signIn
        // earlier would change this result.
        val signedOut = UserCenterApi.getShopBrief()
        assertFalse(signedOut.isSuccess)
        assertEquals("请先登录", signedOut.msg)
        TestSupport.signIn()
        assertEquals("https://img.example.test/shop/1.png", UserCenterApi.getShopBrief().result!!.avatar)
    }

    @Test
    fun popupsOfferEachBannerOnceThenTheBrandList() = runBlocking {
        TestSupport.signIn()
        val popups = BrandRecommendViewModel()
        // mapNotNull drops popups without a jumpType. Only the first five distinct jumpType
        // strings, sorted, are compared, so extra types further along do not affect the check.
        assertEquals((1..5).map { "$it" }, popups.getPopupList().mapNotNull { it.jumpType }.distinct().sorted().take(5))
        assertEquals("new-user", popups.getBannerConfig()!!.name)
        // Marking a banner shown moves getBannerConfig on to the next banner. After both banners
        // are marked it answers null.
        popups.markBannerShown("new-user")
        assertEquals("summer", popups.getBannerConfig()!!.name)
        popups.markBannerShown("summer")
        assertEquals(null, popups.getBannerConfig())
    }

    @Test
    fun activityDetailAnswersTheMerchantOrFailsWithAMessage() = runBlocking {
        assertEquals("M02", ActivityRepository.getActivityDetail("A102").result!!.merchantId)
        val unknown = ActivityRepository.getActivityDetail("A299")
        assertFalse(unknown.isSuccess)
        assertEquals("活动不存在或已结束", unknown.msg)
    }

    @Test
    fun brandWallsAreFilteredByCategoryAndPaged() = runBlocking {
        assertEquals(5, ApiClient.get<List<CategoryModel>>("/brand/categories").result!!.size)
        // This helper nests runBlocking because the test body already runs inside one. It returns
        // the activityId of each wall on the requested page.
        fun page(categoryId: Int, page: Int) = runBlocking {
            ApiClient.get<List<BrandWallModel>>("/brand/wall/pre", mapOf("categoryId" to categoryId, "page" to page,
                "pageSize" to BrandWallPreViewModel.PAGE_SIZE)).result!!.map { it.activityId }
        }
        // Category 0 fills page 1 with five walls and leaves two for page 2. Category 3 answers an
        // empty list, not null.
        assertEquals(5, page(0, 1).size)
        assertEquals(2, page(0, 2).size)
        assertEquals(listOf("A201", "A202", "A203"), page(1, 1))
        assertEquals(emptyList<String>(), page(3, 1))
        assertEquals(listOf("A101"), ApiClient.get<List<BrandWallModel>>("/brand/wall/hot", mapOf("categoryId" to 1))
            .result!!.map { it.activityId })
    }

    @Test
    fun searchMatchesTheKeywordInTheAskedOrder() = runBlocking {
        fun prices(sortType: Int, sortRule: Int) = runBlocking { SearchApi.searchGoods("", sortType, sortRule).result!!.map { it.price } }
        // For one sort type, rule 2 must give exactly the reverse of rule 1, and sort types 1 and
        // 2 must order the prices differently.
        assertEquals(prices(1, 1).reversed(), prices(1, 2))
        assertTrue(prices(1, 1) != prices(2, 1))
        // Sort type and rule 0 are used for plain keyword matches. One keyword matches one item
        // and the other matches none, which comes back as an empty list.
        assertEquals(listOf("59"), SearchApi.searchGoods("短袖", 0, 0).result!!.map { it.price })
        assertEquals(0, SearchApi.searchGoods("手机", 0, 0).result!!.size)
    }

    @Test
    fun promotionGoodsAreThoseOfTheVenueOrCategory() = runBlocking {
        // This local class gives ApiClient.get the name and goods fields to read from the
        // promotion answer.
        class Goods(val name: String, val goods: List<HomeActivityBrandGoodsModel>)
        val venue = ApiClient.get<Goods>("/marketing/promotion/venue", mapOf("venueId" to "v1", "venueType" to 1)).result!!
        assertEquals("超级品牌日", venue.name)
        assertEquals(listOf("59.90", "129.00"), venue.goods.map { it.price }.take(2))
        assertEquals("美妆", ApiClient.get<Goods>("/marketing/promotion/category", mapOf("categoryId" to "c1")).result!!.name)
        val unknown = ApiClient.get<Goods>("/marketing/promotion/venue", mapOf("venueId" to "v9", "venueType" to 1))
        // The failure message repeats the unknown venue id.
        assertEquals("活动不存在: v9", unknown.msg)
    }
}
