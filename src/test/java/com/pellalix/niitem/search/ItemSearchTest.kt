/*
 * Exercises the item search page from keyword to results. open launches MainActivity at a route
 * and binds FragmentItemSearchBinding to the page's view. search types a keyword, taps the button
 * and waits until the shown prices match. prices and history read what is on screen, and they
 * report nothing when their section is hidden, so waits stay false until that section appears. The
 * history is also checked in UserPrefs under historyKey, across activity restarts and view
 * recreation. Other tests cover sort tabs, clearing the text and commission visibility by
 * signed-in role.
 */
package com.pellalix.niItem.search

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.UserPrefs
import com.pellalix.niItem.MainActivity
import com.pellalix.niItem.TestSupport
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.FragmentItemSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ItemSearchTest {
    /**
     * The prefs key of the page's search history. UserPrefs.getReversedList reads it newest first.
     */
    private val historyKey = "Sp_Brand_Search_History"

    private fun open(route: String = "/search/item"): Pair<ActivityController<MainActivity>, FragmentItemSearchBinding> {
        val c = TestSupport.launch(route)
        return c to FragmentItemSearchBinding.bind(TestSupport.page(c).requireView())
    }

    private fun rows(b: FragmentItemSearchBinding): List<View> {
        // Depends on the layout: searchResult's first child is a ViewGroup whose second child is
        // the result list.
        val list = (b.searchResult.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        // Lists only the attached children, which are the rows laid out on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Null when results are hidden, and a list when they are shown, so a shown but empty result
     * (the empty-view row, which has no tv_price) gives an empty list. For example, "¥59" becomes
     * "59".
     */
    private fun prices(b: FragmentItemSearchBinding) =
        if (b.searchResult.visibility != View.VISIBLE) null
        else rows(b).mapNotNull { it.findViewById<TextView>(R.id.tv_price)?.text?.toString()?.removePrefix("¥") }

    /**
     * A hidden history gives an empty list, the same as a shown empty one, so tests check root
     * visibility on their own.
     */
    private fun history(b: FragmentItemSearchBinding) =
        if (b.searchHistory.root.visibility != View.VISIBLE) emptyList()
        else b.searchHistory.historyList.let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }

    private fun search(b: FragmentItemSearchBinding, keyword: String, expected: List<String>) {
        b.etSearchContent.setText(keyword)
        b.btSearch.performClick()
        TestSupport.idleUntil { prices(b) == expected }
    }

    @Test
    fun searchShowsResultsAndSavesKeyword_emptyKeywordDoesNothing() {
        val (_, b) = open("/search/item?from=home&keyWord=")
        // With an empty keyWord in the route, the history section starts INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.searchHistory.root.visibility)
        // Searching with empty text must leave results GONE and save no keyword.
        b.btSearch.performClick()
        TestSupport.idle()
        assertEquals(View.GONE, b.searchResult.visibility)
        assertEquals(emptyList<String>(), UserPrefs.getReversedList(historyKey))

        search(b, "T恤", listOf("59", "69", "79"))
        b.etSearchContent.setText("运动")
        // The IME search action must search the same way as the button.
        b.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.idleUntil { prices(b) == listOf("79", "99") }
        // The newest keyword comes first, both on screen and in prefs.
        assertEquals(listOf("运动", "T恤"), history(b))
        assertEquals(listOf("运动", "T恤"), UserPrefs.getReversedList(historyKey))

        b.etSearchContent.setText("手机")
        b.btSearch.performClick()
        TestSupport.idleUntil { prices(b) == emptyList<String>() }
        // With no match, the list holds one empty-view row whose first child is the message text.
        assertEquals("没有找到相关商品", (rows(b).single() as ViewGroup).getChildAt(0).let { (it as TextView).text })
    }

    @Test
    fun clearingTheTextHidesResults() {
        val (_, b) = open()
        search(b, "防晒", listOf("89"))
        val et = b.etSearchContent
        val t = SystemClock.uptimeMillis()
        // Both events share time t and land 5 px from the right edge at half height. The test
        // expects a tap there to empty the text and hide the results.
        et.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, et.width - 5f, et.height / 2f, 0))
        et.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, et.width - 5f, et.height / 2f, 0))
        TestSupport.idle()
        assertEquals("", et.text.toString())
        assertEquals(View.GONE, b.searchResult.visibility)
    }

    @Test
    fun historyNewestFirstAfterRestart_tapSearchesAgain_clearAsksFirst() {
        val (first, b1) = open()
        search(b1, "运动", listOf("79", "99"))
        search(b1, "T恤", listOf("59", "69", "79"))
        search(b1, "防晒", listOf("89"))
        // Searching "运动" again moves it to the front instead of adding a duplicate, so the history
        // reads 运动, 防晒, T恤.
        search(b1, "运动", listOf("79", "99"))
        // The first activity is destroyed so the history must come back from storage when the
        // second one opens.
        first.pause().stop().destroy()

        val (second, b0) = open()
        assertEquals(listOf("运动", "防晒", "T恤"), history(b0))
        // The old binding points at the destroyed views, so the new view is bound again before it
        // is read.
        TestSupport.recreateView(TestSupport.page(second))
        val b = FragmentItemSearchBinding.bind(TestSupport.page(second).requireView())
        assertEquals(listOf("运动", "防晒", "T恤"), history(b))
        // Child 2 is "T恤". Tapping it fills the field, searches, and moves it to the front.
        b.searchHistory.historyList.getChildAt(2).performClick()
        TestSupport.idleUntil { prices(b) == listOf("59", "69", "79") }
        assertEquals("T恤", b.etSearchContent.text.toString())
        assertEquals(listOf("T恤", "运动", "防晒"), history(b))

        b.searchHistory.clearButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Cancelling the confirmation keeps all 3 entries. Only the positive button clears the
        // history, hides it and empties prefs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.idle()
        assertEquals(3, history(b).size)
        b.searchHistory.clearButton.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        assertEquals(View.INVISIBLE, b.searchHistory.root.visibility)
        assertEquals(emptyList<String>(), UserPrefs.getReversedList(historyKey))
    }

    @Test
    fun sortCellTogglesAndResultsReorder() {
        val (c, b) = open()
        search(b, "T恤", listOf("59", "69", "79"))
        val a = c.get()
        // The sort cells are looked up in the activity, not the binding.
        fun tab(id: Int) = a.findViewById<TextView>(id)!!
        // tab tapped, the sort cell's text of that tab, the prices shown
        listOf(
            Triple(R.id.tv_sort_time, "新品↓", "59 79 69"),
            Triple(R.id.tv_sort_time, "新品↑", "69 79 59"),
            Triple(R.id.tv_sort_time, "新品↓", "59 79 69"),
            Triple(R.id.tv_sort_sales, "销量↓", "69 59 79"),
            Triple(R.id.tv_sort_sales, "销量↑", "79 59 69"),
            Triple(R.id.tv_sort_sales, "销量↓", "69 59 79"),
            Triple(R.id.tv_sort_sales, "销量↑", "79 59 69"),
            Triple(R.id.tv_sort_time, "新品↓", "59 79 69"),
            Triple(R.id.tv_sort_default, "综合", "59 69 79"),
            Triple(R.id.tv_sort_sales, "销量↓", "69 59 79")
        ).forEach { (id, text, order) ->
            tab(id).performClick()
            // A new sort cell starts with ↓, and tapping it again flips the arrow. Tapping the
            // default cell restores the search's first order, 59 69 79.
            TestSupport.idleUntil { prices(b) == order.split(" ") }
            assertEquals(text, tab(id).text.toString())
        }
        // After another cell is chosen, the time cell shows its label without an arrow.
        assertEquals("新品", tab(R.id.tv_sort_time).text.toString())
    }

    @Test
    fun commissionShowsOnlyForRoleB() {
        // With role "1" every row's commission view is GONE.
        TestSupport.signIn("1")
        val (first, b1) = open()
        search(b1, "运动", listOf("79", "99"))
        assertEquals(listOf(View.GONE, View.GONE), rows(b1).map { it.findViewById<View>(R.id.commission_view)!!.visibility })
        first.pause().stop().destroy()

        TestSupport.signIn("B")
        val (_, b) = open()
        search(b, "运动", listOf("79", "99"))
        // With role "B", both rows earn a tenth of the price. The 79 row also shows a doubled
        // amount (15.8), and the 99 row does not.
        assertEquals(listOf("赚¥7.9 翻倍¥15.8", "赚¥9.9"), rows(b).map { it.findViewById<TextView>(R.id.commission_view)!!.text.toString() })
    }
}
