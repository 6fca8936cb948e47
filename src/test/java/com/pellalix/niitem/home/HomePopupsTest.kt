/*
 * Checks the home page's popup chain for a signed-in user. Banner dialogs show one after another,
 * and once they are gone the brand recommend dialog shows and routes each brand row by its jump
 * type. The controller property signs in before it launches, so every test starts signed in on the
 * home page. Dialogs are found through ShadowDialog, and tearDown calls dismissDialogs after each
 * test.
 */
package com.pellalix.niItem.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.widget.dialog.popup.HomePopupDialog
import com.pellalix.niItem.TestSupport
import com.pellalix.niItem.adapter.BrandRecommendDialog
import com.pellalix.niitem.R
import com.udong.ubt.UbtManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    private val controller = TestSupport.signIn().let { TestSupport.launch() }

    private fun nextBanner(previous: Any?): HomePopupDialog {
        // Waits for a showing dialog that is not the previous one, so the first banner is not
        // mistaken for the next while it is still the latest dialog.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return latestDialog() as HomePopupDialog
    }

    @After
    fun tearDown() = dismissDialogs()

    @Test
    fun bannerPopupsChainThenTheBrandRecommendShows() {
        val first = nextBanner(null)
        first.findViewById<View>(R.id.tv_close)!!.performClick()
        val second = nextBanner(first)
        // Tapping the second banner's poster starts an activity on the banner's web address and
        // leaves no banner popup showing.
        second.findViewById<View>(R.id.iv_poster)!!.performClick()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals("https://h5.example.test/activity/summer", started.getStringExtra("route"))
        assertFalse(HomePopupDialog.isShowing())
        // The brand recommend dialog is expected only after the activity is paused and resumed,
        // following the banner's jump away.
        controller.pause().resume()
        TestSupport.idleUntil { BrandRecommendDialog.isShowing() }
    }

    @Test
    fun brandPopupTapsRouteByJumpType() {
        nextBanner(null).findViewById<View>(R.id.tv_close)!!.performClick()
        // Passing null is enough here, because the closed first banner no longer shows and the
        // wait ends only on the next one.
        nextBanner(null).findViewById<View>(R.id.tv_close)!!.performClick()
        TestSupport.idleUntil { BrandRecommendDialog.isShowing() }
        val dialog = latestDialog() as BrandRecommendDialog
        val rows = dialog.findViewById<LinearLayout>(R.id.ll_brands)!!
        fun tap(i: Int) = rows.getChildAt(i).performClick()
        fun toast(i: Int): String? = tap(i).let { ShadowToast.getTextOfLatestToast() }
        // no jumpType, unknown, type 1 without target, type 5 with a non-numeric category: stays open
        for (i in 0..3) tap(i)
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The tap on row 3 is still traced, with its pop_name, even though it opens nothing.
        assertEquals("坏类目", UbtManger.traced.last().third!!["pop_name"])
        // Row 4 is a web jump: it closes the dialog and starts /dynamic/h5 with the address in the
        // args bundle.
        tap(4)
        assertFalse(dialog.isShowing)
        val web = shadowOf(controller.get()).nextStartedActivity
        assertEquals("/dynamic/h5", web.getStringExtra("route"))
        assertEquals("https://h5.example.test/brand/topic", web.getBundleExtra("args")!!.getString("url"))
        // Rows 5 to 7 route to paths with no page here, so each shows the not-found toast naming
        // its route.
        assertEquals("未找到页面: /item/activity/detail", toast(5))
        assertEquals("未找到页面: /item/detail", toast(6))
        assertEquals("未找到页面: /item/burst/detail", toast(7))
        // After signing in with role 9, row 7 routes to /item/detail instead of
        // /item/burst/detail, so that row's route depends on the signed-in role.
        TestSupport.signIn("9")
        assertEquals("未找到页面: /item/detail", toast(7))
        tap(8)
        val generic = shadowOf(controller.get()).nextStartedActivity
        assertEquals("/promotion/generic", generic.getStringExtra("route"))
        val args = generic.getBundleExtra("args")!!
        // venueType arrives as an Int, while venueId and showNaviBar arrive as strings.
        assertEquals(listOf<Any?>("12", 3, "1"), listOf(args.getString("venueId"), args.get("venueType"), args.getString("showNaviBar")))
    }

    @Test
    fun genericPromotionOpenedByRouteShowsTheVenue() {
        val page = TestSupport.page(TestSupport.launch("/promotion/generic?venueId=12&venueType=3&showNaviBar=1"))
        // Waits for the goods list to hold one item. The title from the venue answer must then be
        // visible.
        TestSupport.idleUntil { (page.view(R.id.rv_goods) as RecyclerView).adapter!!.itemCount == 1 }
        val title = page.view(R.id.tv_title) as TextView
        assertEquals(listOf<Any>(View.VISIBLE, "夏日美妆"), listOf(title.visibility, title.text))
    }
}
