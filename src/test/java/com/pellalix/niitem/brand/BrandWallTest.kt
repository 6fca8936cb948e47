/*
 * Drives the brand wall page under Robolectric on a 480x2000dp screen. Each test launches the page
 * and waits until both the preview and hot tabs show rows. It then works through their
 * RecyclerViews, comparing visible texts, text colors, toasts and the clipboard. rows joins each
 * row's visible TextViews with |, and names keeps the first piece of each row. Waits use idleUntil
 * because the list loads finish in the background.
 */
package com.pellalix.niItem.brand

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pellalix.niItem.brand.adapter.BrandActivityAdapter
import com.pellalix.niItem.TestSupport
import com.pellalix.niitem.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class BrandWallTest {
    private lateinit var page: BrandWallFragment
    private val beauty = arrayOf("花漾春季专场", "护肤分会场", "彩妆分会场", "青禾焕新日", "山岚品牌日")

    @Before
    fun start() {
        page = TestSupport.page(TestSupport.launch("/item/brand_wall")) as BrandWallFragment
        TestSupport.idleUntil { rows(pre()).isNotEmpty() && rows(hot()).isNotEmpty() }
    }

    private fun list(tab: Class<*>): RecyclerView {
        val fragment = page.childFragmentManager.fragments.first { tab.isInstance(it) }
        // The tab fragment's list is its child with id recycler_view or, when there is no such
        // child, the fragment's root view itself.
        return fragment.requireView().findViewById(R.id.recycler_view) ?: fragment.requireView() as RecyclerView
    }

    private fun pre() = list(BrandWallActivityListPreFragment::class.java)
    private fun hot() = list(BrandWallActivityListHotFragment::class.java)
    private fun categories(): RecyclerView = page.requireView().findViewById(R.id.rv_category_list)!!

    /** The texts the list shows, one string per row. */
    private fun rows(list: RecyclerView): List<String> {
        TestSupport.idle()
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("|") }
    }

    /**
     * A view that is not VISIBLE contributes nothing, and neither does anything under it. A
     * TextView subclass counts as one text and is not searched further.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(list: RecyclerView, position: Int) {
        // The holder must be laid out; a position with no holder gives null and the !! throws.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestSupport.idle()
    }

    private fun names(list: RecyclerView) = rows(list).map { it.substringBefore("|") }

    private fun pickCategory(position: Int, vararg shown: String) {
        click(categories(), position)
        // Waits until the preview tab's first texts equal the given list exactly, in order.
        TestSupport.idleUntil { names(pre()) == shown.toList() }
    }

    private fun toastAfter(action: () -> Unit): String {
        val before = ShadowToast.shownToastCount()
        action()
        // Compares toast counts rather than texts, so a toast that repeats the previous text still
        // counts as new.
        TestSupport.idleUntil { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun pickingACategoryHighlightsItAndReloadsBothTabs() {
        // Each category row holds a single text, so rows gives the category names directly.
        assertEquals(listOf("全部", "美妆", "服饰", "家居", "食品"), rows(categories()))
        pickCategory(1, *beauty)
        val name = categories().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_name)!!
        // The picked category's name turns colorC82519, the same color the sort cell uses for its
        // selected item.
        assertEquals(page.resources.getColor(R.color.colorC82519, null), name.currentTextColor)
        TestSupport.idleUntil { names(hot()) == listOf("花漾热卖周") }
        // After the view is destroyed and rebuilt, the preview tab must still show the picked
        // category's walls.
        TestSupport.recreateView(page)
        TestSupport.idleUntil { names(pre()) == beauty.toList() }
    }

    @Test
    fun tabsAndPagerSwitchTogether() {
        val root = page.requireView()
        val pager = root.findViewById<ViewPager>(R.id.view_pager)!!
        // ll_pre_brand selects pager page 1, and the hot tab is page 0; the indicator of the
        // selected tab is VISIBLE and the other is INVISIBLE.
        root.findViewById<View>(R.id.ll_pre_brand)!!.performClick()
        TestSupport.idle()
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_pre_brand)!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.view_hot_brand)!!.visibility)
        // Moving the pager directly must update currentPage and swap the indicators back, so tabs
        // and pager stay in step both ways.
        pager.setCurrentItem(0, false)
        TestSupport.idle()
        assertEquals(0, page.currentPage)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_hot_brand)!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.view_pre_brand)!!.visibility)
    }

    @Test
    fun previewLoadsMoreThenRefreshesFromTheFirstPage() {
        val refresh = pre().parent as SmartRefreshLayout
        // Counts only adapter items of type 0, so items of other types do not change the number.
        val mains = { (pre().adapter as BrandActivityAdapter).data.count { it.type == 0 } }
        assertEquals(5, mains())
        // Loading more adds two walls to the first page's five, and the last row then comes from
        // the second page. A refresh drops the list back to five.
        pull { refresh.autoLoadMore() }
        TestSupport.idleUntil { mains() == 7 }
        assertTrue(rows(pre()).last().startsWith("云朵囤货日"))
        pull { refresh.autoRefresh() }
        TestSupport.idleUntil { mains() == 5 }
    }

    /** Runs the refresh layout's animations around [action], which must start one. */
    private fun pull(action: () -> Boolean) {
        // Idling two seconds before the action lets any running refresh animation end, so the
        // action can start and return true. Idling afterwards plays the new animation through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(action())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun emptyCategoryShowsTheEmptyText() {
        // Category 3 has no walls, so the only row is the empty-state text.
        pickCategory(3, "当前分类暂时没有品牌预告～")
    }

    @Test
    fun hotListShowsTheHotBrandWalls() {
        assertEquals(listOf("花漾热卖周", "北绒冬装清仓", "童装分会场", "栗子铺坚果热卖"),
            names(hot()))
    }

    @Test
    fun copyButtonCopiesPreviewsGroupedByDate() {
        pickCategory(1, *beauty)
        val toast = toastAfter { pre().rootView.findViewById<View>(R.id.copy_button)!!.performClick() }
        assertEquals("已复制到剪贴板", toast)
        val clipboard = page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The expected text has one header line per date, a blank line after each header and
        // between date groups, and each wall in brackets followed by its category. The first wall
        // shown in the list does not appear in the copied text.
        assertEquals("03月10日 精选预告\n\n【花漾-护肤分会场】美妆\n【花漾-彩妆分会场】美妆\n【青禾焕新日】美妆\n\n" +
            "03月11日 精选预告\n\n【山岚品牌日】美妆", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun venueClicksOpenTheActivityPageOrShowTheFailure() {
        // The activity page route is unknown to this program, so a successful open shows up as
        // this toast.
        val opened = "未找到页面: /material/activity"
        pickCategory(1, *beauty)
        // Row 0 shows no toast, which the count of one after the next click confirms.
        click(pre(), 0)
        assertEquals(opened, toastAfter { click(pre(), 1) })
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(opened, toastAfter { click(pre(), 3) })
        assertEquals(opened, toastAfter { click(hot(), 0) })
        pickCategory(4, "栗子铺零食节", "云朵囤货日")
        // In category 4 the second row's activity detail request fails, and the backend's failure
        // message becomes the toast.
        assertEquals("活动不存在或已结束", toastAfter { click(pre(), 1) })
    }
}
