/*
 * Checks the home page's search marquee, avatar and brand icon under Robolectric. started peeks at
 * the next started activity without removing it from the queue and reads its route extra, so
 * repeated waits can keep checking it. Each test launches its own home page, and tearDown
 * dismisses any dialogs left open.
 */
package com.pellalix.niItem.home

import android.content.ClipboardManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.widget.dialog.popup.HomePopupDialog
import androidx.recyclerview.widget.RecyclerView
import com.pellalix.niItem.TestSupport
import com.pellalix.niItem.home_index.view.ShareShopDialog
import com.pellalix.niitem.R
import com.udong.ubt.UbtManger
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeSearchAndAvatarTest {
    @After
    fun tearDown() = dismissDialogs()

    private fun started(controller: ActivityController<*>) =
        shadowOf(controller.get()).peekNextStartedActivity()?.getStringExtra("route")

    @Test
    fun marqueeRotatesKeywordsAndATapSearchesTheShownOne() {
        val controller = TestSupport.launch()
        val page = TestSupport.page(controller)
        val marquee = page.view(R.id.search_marquee) as Banner<*, *>
        // Once three keywords arrive, the default hint is expected to be GONE.
        TestSupport.idleUntil { marquee.adapter.realCount == 3 }
        assertEquals(View.GONE, page.view(R.id.tv_default_search_hint).visibility)
        val first = marquee.currentItem
        // Five seconds of main-looper time must rotate the marquee to another item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNotEquals(first, marquee.currentItem)
        // The marquee's items are rows of the ViewPager2's inner RecyclerView, looked up at the
        // current position.
        val rows = marquee.viewPager2.getChildAt(0) as RecyclerView
        val shown = rows.findViewHolderForAdapterPosition(marquee.currentItem)!!.itemView
        shown.performClick()
        // The search route carries the shown keyword URI-encoded in keyWord, and the last trace
        // entry must start with 3.4.0.0.
        TestSupport.idleUntil { started(controller) == "/search/item?from=home&keyWord=" + Uri.encode((shown as TextView).text.toString()) }
        assertEquals("3.4.0.0", UbtManger.traced.last().first)
    }

    @Test
    fun aFailedConfigShowsItsMessage() {
        val controller = TestSupport.launch()
        // Pointing the base at port 1 on the loopback address makes the next request fail. The
        // finally block restores the address so later requests reach the backend again.
        val base = System.getProperty("niitem.api.base")
        System.setProperty("niitem.api.base", "http://127.0.0.1:1/")
        try {
            // Here a tap on the marquee sends a request, and its failure toast is expected to
            // begin with the network error prefix.
            TestSupport.page(controller).view(R.id.search_marquee).performClick()
            TestSupport.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("网络错误") == true }
        } finally {
            System.setProperty("niitem.api.base", base)
        }
    }

    @Test
    fun signedOutAvatarOpensLoginAndBrandIconOpensBrandWall() {
        val controller = TestSupport.launch()
        val page = TestSupport.page(controller)
        // While signed out, the avatar routes to a login path with no page here, so only the toast
        // appears. The brand icon starts the brand wall.
        page.view(R.id.iv_avatar).performClick()
        assertEquals("未找到页面: /login/login", ShadowToast.getTextOfLatestToast())
        page.view(R.id.iv_brand).performClick()
        assertEquals("/item/brand_wall", started(controller))
    }

    @Test
    fun signedInAvatarOpensTheShareShopDialog() {
        TestSupport.signIn()
        val controller = TestSupport.launch()
        val avatar = TestSupport.page(controller).view(R.id.iv_avatar)
        // Waits until the avatar has a click listener and a banner popup is showing before
        // clicking.
        TestSupport.idleUntil { avatar.hasOnClickListeners() && HomePopupDialog.isShowing() }
        avatar.performClick()
        val dialog = latestDialog() as ShareShopDialog
        dialog.findViewById<View>(R.id.tv_copy)!!.performClick()
        // Copy puts the shop's account text on the clipboard and shows the same text as a toast.
        assertEquals("wx-xiaomei01", ShadowToast.getTextOfLatestToast())
        val clipboard = dialog.context.getSystemService(ClipboardManager::class.java)
        assertEquals("wx-xiaomei01", clipboard!!.primaryClip!!.getItemAt(0).text)
        // Share routes to a path with no page here, records a trace entry and closes the dialog.
        dialog.findViewById<View>(R.id.tv_share)!!.performClick()
        assertEquals("未找到页面: /share/shop", ShadowToast.getTextOfLatestToast())
        assertEquals("3.100.101.0", UbtManger.traced.last().first)
        assertFalse(dialog.isShowing)
    }
}
