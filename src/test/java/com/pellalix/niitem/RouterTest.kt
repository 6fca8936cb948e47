/*
 * Checks how navigate maps a route to a started MainActivity and to the fragment shown in it. open
 * navigates from a search page launched once per test instance, takes the started intent, builds a
 * second MainActivity from it and returns that activity's first fragment. It also checks that the
 * fragment's ROUTE_PATH argument matches the route. Routes with no page start nothing and show a
 * toast.
 */
package com.pellalix.niItem

import android.content.Intent
import app.base.android.route.ext.navigate
import app.router.navigation.fragment.FragmentRouter
import com.pellalix.niItem.brand_domain.PromotionGenericFragment
import com.pellalix.niItem.home.HomeWebFragment
import com.pellalix.niItem.item_search.ItemSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val from = TestSupport.launch("/search/item")

    /** Navigates from the search page and starts the activity it asked for. */
    private fun open(path: String, params: Map<String, Any?>? = null): androidx.fragment.app.Fragment {
        navigate(TestSupport.page(from), path, params)
        // nextStartedActivity removes the intent from the queue, so each open sees only the
        // activity its own navigate call started.
        val intent: Intent = shadowOf(from.get()).nextStartedActivity
        val page = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.first()
        assertEquals(page.arguments!!.getString(FragmentRouter.ROUTE_PATH), intent.getStringExtra(MainActivity.EXTRA_ROUTE)!!.let {
            // For example, /search/item?from=home is expected as /search/item, and any http or
            // https address as FragmentRouter.WEB.
            if (it.startsWith("http")) FragmentRouter.WEB else it.substringBefore('?')
        })
        return page
    }

    @Test
    fun ownRoutesOpenTheirPageWithQueryAndParamsAsArguments() {
        // Query values and the params map both become arguments, and an Int param stays an Int.
        // Here venueId comes from the query, and venueType and showNaviBar come from the map.
        val page = open("/promotion/generic?venueId=V1", mapOf("venueType" to 2, "showNaviBar" to "1"))
        assertTrue(page is PromotionGenericFragment)
        assertEquals("V1", page.arguments!!.getString("venueId"))
        assertEquals(2, page.arguments!!.getInt("venueType"))
        assertEquals("1", page.arguments!!.getString("showNaviBar"))
        assertTrue(open("/search/item?from=home&keyWord=a") is ItemSearchFragment)
    }

    @Test
    fun webAddressesOpenTheWebPage() {
        val web = open("https://h5.example.test/page?x=1")
        assertTrue(web is HomeWebFragment)
        assertEquals("https://h5.example.test/page?x=1", web.arguments!!.getString("url"))
        // A route can also reach the web page by carrying the address in a url param.
        val h5 = open("/dynamic/h5", mapOf("url" to "http://h5.example.test/a"))
        assertEquals("http://h5.example.test/a", h5.arguments!!.getString("url"))
    }

    @Test
    fun routesThisProgramDoesNotHoldAreToldInAToast() {
        navigate(TestSupport.page(from), "/item/detail", mapOf("itemId" to "I1"))
        // Nothing was started, so this is null, and the toast names the unknown route.
        assertNull(shadowOf(from.get()).nextStartedActivity)
        assertEquals("未找到页面: /item/detail", ShadowToast.getTextOfLatestToast())
    }
}
