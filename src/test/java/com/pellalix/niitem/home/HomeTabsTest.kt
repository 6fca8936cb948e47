/*
 * Drives the home page's tab strip under Robolectric. Each test launches the app through
 * TestSupport, waits for the home child fragment to fill fl_container, then clicks titles in the
 * MagicIndicator's CommonNavigator. It then checks which fragment fills fl_container, how many
 * goods that fragment lists, and which tab shows its indicator image. The top-level helpers read
 * views and child content of a fragment, and reach Robolectric's record of shown dialogs. tearDown
 * dismisses every dialog still shown after each test.
 */
package com.pellalix.niItem.home

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.util.ext.getResColor
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pellalix.niItem.TestSupport
import com.pellalix.niItem.brand_domain.PromotionGenericFragment
import com.pellalix.niItem.category.PromotionCategoryFragment
import com.pellalix.niItem.home_index.HomeChildFragment
import com.pellalix.niItem.home_index.view.HomeCategoryDialog
import com.pellalix.niitem.R
import com.udong.ubt.UbtManger
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * requireView throws if the fragment has no view yet, and the !! fails the test if the id is not
 * in that view.
 */
fun Fragment.view(id: Int): View = requireView().findViewById(id)!!
fun Fragment.content(): Fragment? = childFragmentManager.findFragmentById(R.id.fl_container)
/**
 * Null when there is no content fragment, view, list or adapter, so a wait such as goods() == 2
 * stays false until the page has loaded.
 */
fun Fragment.goods(): Int? = content()?.view?.findViewById<RecyclerView>(R.id.rv_goods)?.adapter?.itemCount
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()
fun dismissDialogs() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * JUnit makes a new instance for each test method, so every test launches its own activity and
     * page.
     */
    private val controller = TestSupport.launch()
    private val page = TestSupport.page(controller)
    /**
     * The first read waits until the home child fragment is the content, because the navigator and
     * its titleContainer (one child per tab) are read only after that.
     */
    private val titles by lazy {
        TestSupport.idleUntil { page.content() is HomeChildFragment }
        ((page.view(R.id.magic_indicator) as MagicIndicator).navigator as CommonNavigator).titleContainer
    }

    /**
     * The assertions treat VISIBLE as the selected tab and INVISIBLE as an unselected one.
     */
    private fun indicator(i: Int) = titles.getChildAt(i).findViewById<View>(R.id.iv_img)!!.visibility

    private fun clickTab(i: Int) {
        titles.getChildAt(i).findViewById<View>(R.id.tv_title)!!.performClick()
        TestSupport.idle()
    }

    @After
    fun tearDown() = dismissDialogs()

    @Test
    fun showsTabsWithTheFirstTabsPage() {
        // Read only to trigger the lazy wait for the home child fragment.
        titles
        // The first tab's page is ready once rv_list holds 3 items.
        TestSupport.idleUntil { (page.content()?.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) == 3 }
        assertEquals(6, titles.childCount)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(indicator(0), indicator(1)))
    }

    @Test
    fun eachKindOfTabDoesWhatSelectTabSays() {
        // Tab 1 swaps in a generic promotion page with 2 goods, and tab 2 swaps in a category page
        // with 3 goods.
        clickTab(1)
        TestSupport.idleUntil { page.content() is PromotionGenericFragment && page.goods() == 2 }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(indicator(0), indicator(1)))
        clickTab(2)
        TestSupport.idleUntil { page.content() is PromotionCategoryFragment && page.goods() == 3 }
        clickTab(3)
        val web = page.content()!!
        assertEquals("https://h5.example.test/live/list", shadowOf(web.view as WebView).lastLoadedUrl)
        // Besides loading the URL, tab 3 must record a tracking event whose path is the home page
        // and whose category_id is the tab's name.
        assertEquals(Triple("3.5.6.0", "/item/homepage", mapOf("category_id" to "直播")), UbtManger.traced.last())
        clickTab(4)
        // Tab 4 opens another activity with a route extra instead of changing the content.
        // nextStartedActivity removes that intent from Robolectric's queue.
        assertEquals("https://h5.example.test/sign/in", shadowOf(controller.get()).nextStartedActivity.getStringExtra("route"))
        clickTab(5)
        clickTab(3)
        // Returning to tab 3 after tab 5 must reuse the same web fragment. The null at the end
        // shows that neither tab 5 nor the second tap on tab 3 started an activity.
        assertSame(web, page.content())
        assertEquals(View.VISIBLE, indicator(3))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun expandPopupSwitchesTabs() {
        titles
        page.view(R.id.iv_expand).performClick()
        TestSupport.idle()
        val dialog = latestDialog() as HomeCategoryDialog
        // android.R.id.content is the dialog window's content frame, whose first child is the row
        // list.
        val rows = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        assertEquals(6, rows.childCount)
        // Row 0 is the current tab, and it is drawn in colorFF0F27.
        assertEquals(getResColor(R.color.colorFF0F27), rows.getChildAt(0).findViewById<TextView>(R.id.tv_name)!!.currentTextColor)
        // Tapping row 2 must close the dialog and select tab 2.
        rows.getChildAt(2).performClick()
        TestSupport.idleUntil { page.content() is PromotionCategoryFragment }
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, indicator(2))
    }
}
