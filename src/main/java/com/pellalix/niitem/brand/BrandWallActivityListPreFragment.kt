/*
 * Shows the brand-preview tab of the brand wall, a refreshable list that follows the category
 * chosen in the parent fragment. Category changes come from the parent-scoped BrandWallViewModel
 * and drive loads in this fragment's own BrandWallPreViewModel. Its dataList feeds the adapter,
 * and its finish and refreshing signals drive the refresh layout. The copy button turns the
 * adapter's current main-venue items into a date-grouped text and puts it on the clipboard.
 */
package com.pellalix.niItem.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.session.UserPrefs
import com.base.module.common.isNullOrZero
import com.pellalix.niItem.brand.adapter.BrandActivityAdapter
import com.pellalix.niItem.brand.vm.BrandWallPreViewModel
import com.pellalix.niItem.brand.vm.BrandWallViewModel
import com.pellalix.niitem.databinding.CellBrandWallEmptyBinding
import com.pellalix.niitem.databinding.FragmentBrandWallActivityListPreBinding
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.model.DelegateMultiBrandWallModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.toolkit.system.clipboard.ClipboardUtil
import java.text.SimpleDateFormat
import java.util.Locale

class BrandWallActivityListPreFragment: BrandWallActivityListFragment() {

    companion object {
        fun newInstance(): BrandWallActivityListPreFragment = BrandWallActivityListPreFragment()
    }

    /**
     * The adapter is a field, so it outlives the view; it keeps its items and empty view across
     * view recreation.
     */
    private val adapter = BrandActivityAdapter()

    private val mBrandWallViewModel: BrandWallViewModel by lazy {
        // Scoped to the parent fragment, so this is the same instance BrandWallFragment creates
        // with ViewModelProvider(this) and fills with categories.
        ViewModelProvider(requireParentFragment()).get(BrandWallViewModel::class.java)
    }

    private val mBrandWallPreViewModel: BrandWallPreViewModel by lazy {
        ViewModelProvider(this).get(BrandWallPreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBrandWallActivityListPreBinding
            .inflate(inflater, container, false)
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBrandWallActivityListPreBinding.bind(view)
        /// 监听选中分类
        mBrandWallViewModel.selectedCategory.observe(viewLifecycleOwner) {
            // Paging is only allowed for the null or zero category; any other category shows a
            // single page with load-more turned off.
            if (it.categoryId.isNullOrZero()) {
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
            }
            /// 加载预告
            mBrandWallPreViewModel.loadPage(it.categoryId ?: 0, false)
        }
        /// 监听列表数据
        mBrandWallPreViewModel.dataList.observe(viewLifecycleOwner) {
            onListLoaded(it)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The category is read at gesture time, so paging always follows the parent's
                // latest selection.
                mBrandWallPreViewModel.loadMore(readCategoryId())
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBrandWallPreViewModel.loadPage(readCategoryId(), true)
            }
        })
        /// 结束刷新信号
        mBrandWallPreViewModel.finishRefreshSignal.observe(viewLifecycleOwner) {
            // One signal ends both gestures, so whichever one is running stops its indicator.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        mBrandWallPreViewModel.refreshingState.observe(viewLifecycleOwner) { status ->
            if (status) {
                // Plays the header animation only, so a refresh driven by the view model does not
                // fire onRefresh and start a second load.
                binding.refreshLayout.autoRefreshAnimationOnly()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }
        /// 复制点击
        binding.copyButton.setOnClickListener {
            val text = buildCopyText()
            if (ClipboardUtil.copyText(text, requireContext())) {
                ToastUtil.show("已复制到剪贴板")
            }
        }
        /// 条目点击
        adapter.setOnItemClickListener { adapter, view, position ->
            val brandWall = this.adapter.data[position]
            // Types 0 and 1 go to the inherited main and branch handlers; any other view type does
            // nothing.
            when (adapter.getItemViewType(position)) {
                0 -> {
                    onBrandWallActivityListMainVenueClick(brandWall)
                }
                1 -> {
                    onBrandWallActivityListBranchVenueClick(brandWall)
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun onListLoaded(list: List<DelegateMultiBrandWallModel>?) {
        val data = list.orEmpty()
        // The empty view is inflated and attached once, then reused on later empty results.
        if (data.isEmpty() && !adapter.hasEmptyView()) {
            val emptyView = CellBrandWallEmptyBinding
                .inflate(LayoutInflater.from(context))
            emptyView.emptyText.text = "当前分类暂时没有品牌预告～"
            adapter.setEmptyView(emptyView.root)
        }
        // The agent flag is set before the items so the new rows bind with the current role.
        adapter.setAgentRole(UserPrefs.hasAgentRole())
        adapter.setItems(data)
    }

    private fun readCategoryId(): Int {
        return mBrandWallViewModel.selectedCategory.value?.categoryId ?: 0
    }

    private fun buildCopyText(): String {
        val copyText = StringBuilder("")
        var lastTimeText = ""
        // Only type 0 rows are copied, in adapter order; an empty adapter yields an empty string.
        val brandWalls = adapter.data
            .filter { it.type == 0 }
            .map { it.brandWallModel }
        brandWalls.forEachIndexed { wallIndex, brandWall ->
            /// 拼接场次时间
            val timeSeconds = brandWall.startTime?.toLongOrNull() ?: 0
            val timeText = formatDate(timeSeconds)
            // A date header is written only when the day changes. For walls A and B on day D1 and
            // C on D2, the text is "D1 header", a blank line, A, B, a blank line, "D2 header", a
            // blank line, then C.
            if (lastTimeText != timeText) {
                /// 和上一场次时间不一样
                if (lastTimeText.isNotEmpty()) {
                    /// 换行
                    copyText.append("\n")
                }
                copyText.append(timeText)
                copyText.append(" 精选预告")
                copyText.append("\n")
                copyText.append("\n")
                lastTimeText = timeText
            }
            /// 拼接品牌合作场次
            val aggregateList = brandWall.aggregateList.orEmpty()
            if (aggregateList.isEmpty()) {
                /// 没有合作品牌
                copyText.append("【${brandWall.name}】${brandWall.categoryName}")
            } else {
                /// 具有合作品牌
                aggregateList.forEachIndexed { aggregateIndex, aggregate ->
                    copyText.append("【${brandWall.brandName}-${aggregate.name.orEmpty()}】${brandWall.categoryName}")
                    // Each aggregate gets its own line under the wall, with no trailing newline
                    // after the last one.
                    if (aggregateIndex != aggregateList.size - 1) {
                        /// 不是最后一个
                        copyText.append("\n")
                    }
                }
            }
            // Separators go only between walls, so the text never ends with a newline.
            if (wallIndex != brandWalls.size - 1) {
                /// 不是最后一个
                copyText.append("\n")
            }
        }
        return copyText.toString()
    }

    private fun formatDate(time: Long): String {
        // The input is in seconds and is multiplied by 1000 for milliseconds. Formatting uses the
        // device's default time zone.
        return SimpleDateFormat("MM月dd日", Locale.CHINA)
            .format(time * 1000)
    }
}
