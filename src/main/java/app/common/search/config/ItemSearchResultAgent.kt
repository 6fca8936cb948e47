/*
 * Backs the search page's result section. Whiteboard events start searches, each running in the
 * fragment's lifecycle scope. The goods adapter behind a single RecyclerView cell shows the
 * results.
 */
package app.common.search.config

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dianping.agentsdk.framework.DriverInterface
import com.dianping.agentsdk.framework.PageContainerInterface
import com.dianping.agentsdk.framework.SectionCellInterface
import com.pellalix.niItem.common.cell.NewBrandActivityCell
import com.pellalix.niItem.home_index.adapter.ItemHomeBrandActivityGoodsAdapter
import com.pellalix.niItem.home_index.agent.HomeBrandActivitySortAgent
import com.pellalix.niItem.home_index.model.HomeBrandActivitySortUIModel
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.SearchApi
import com.youdong.common.base.NiLightAgent
import kotlinx.coroutines.launch
import lib.core.util.ext.f2px

/**
 * Searches the goods of the keyword under "Search_Keywords" with the applied sort, and again with
 * each sort requested under KeySort; a found result publishes its sort under KeyUpdate and
 * "Show_Search_Result" true.
 */
class ItemSearchResultAgent(
    fragment: Fragment?,
    bridge: DriverInterface?,
    pageContainer: PageContainerInterface<*>?
) : NiLightAgent(fragment, bridge, pageContainer), SectionCellInterface, NewBrandActivityCell.Listener {
    private val goodsAdapter = ItemHomeBrandActivityGoodsAdapter(this)
    /**
     * Empty until the first keyword arrives, so a sort event before that searches with an empty
     * keyword.
     */
    private var keyword = ""
    /**
     * Holds the sort of the last successful search. It starts at sort type 0 with rule 0, and a
     * new keyword reuses it.
     */
    private var sort = HomeBrandActivitySortUIModel(0, 0)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Values that are not a String are ignored.
        whiteBoard?.getObservable("Search_Keywords")?.subscribe {
            if (it is String) {
                keyword = it
                search(sort)
            }
        }
        whiteBoard?.getObservable(HomeBrandActivitySortAgent.KEY_SORT)?.subscribe {
            if (it is HomeBrandActivitySortUIModel) search(it)
        }
    }

    /**
     * Searches don't cancel one another. Each success replaces the list, so the search that
     * finishes last decides what is shown.
     */
    private fun search(request: HomeBrandActivitySortUIModel) {
        // Needs the fragment to be set. A search still running is cancelled with the fragment's
        // lifecycle.
        fragment!!.lifecycleScope.launch {
            val res = SearchApi.searchGoods(keyword, request.sortType, request.sortRule)
            if (res.isSuccess) {
                goodsAdapter.setList(res.result)
                // The sort is stored only after a success. A failed sort request leaves the
                // previous sort in place for later keyword searches.
                sort = request
                whiteBoard?.putParcelable(HomeBrandActivitySortAgent.KEY_UPDATE, request)
                whiteBoard?.putBoolean("Show_Search_Result", true)
            } else {
                ToastUtil.show(res.msg)
            }
        }
    }

    override fun getSectionCellInterface(): SectionCellInterface = this

    /**
     * The height of 0 with weight 1 makes the list fill the space left in a vertical LinearLayout
     * parent. The empty view shows whenever the result list is empty.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): View = RecyclerView(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        layoutManager = LinearLayoutManager(context)
        adapter = goodsAdapter
        goodsAdapter.setEmptyView(TextView(context).apply {
            text = "没有找到相关商品"
            gravity = Gravity.CENTER
            setPadding(0, 40f.f2px, 0, 0)
        })
    }

    /**
     * Nothing to update here, because the adapter keeps the list current.
     */
    override fun updateView(view: View, section: Int, row: Int, parent: ViewGroup) {}

    /**
     * Goods images in this list are 80 passed through f2px.
     */
    override fun itemImageSize() = 80f.f2px
}
