/*
 * Hosts the brand wall screen: a category list on one side and a two-page pager with hot and
 * preview tabs. It owns the BrandWallViewModel that both child pages reach through
 * requireParentFragment. A category tap highlights the row and pushes the category into that view
 * model. Header clicks and pager swipes both go through selectFirstTab and selectSecondTab, which
 * recolor the headers and set currentPage.
 */
package com.pellalix.niItem.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.resource.color.colorResolve
import com.pellalix.niItem.brand.adapter.BrandCategoryAdapter
import com.pellalix.niItem.brand.vm.BrandWallViewModel
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.FragmentBrandWallBinding
import com.pellalix.viewmodel.business.model.CategoryModel
import com.youdong.common.base.CommonFragment
import com.youdong.common.component.FragmentStatePagerAdapter

@Route(path = "/item/brand_wall")
class BrandWallFragment: CommonFragment() {

    companion object {
        fun newInstance(): BrandWallFragment = BrandWallFragment()
    }

    /**
     * 0 is the hot page and 1 is the preview page. The header click handlers pass it to
     * setCurrentItem.
     */
    var currentPage = 0

    /**
     * Survives view recreation, so the same category is selected again when categories are
     * re-observed.
     */
    private var selectedPosition: Int = 0

    private val categoryAdapter = BrandCategoryAdapter()

    private val mBrandWallViewModel: BrandWallViewModel by lazy {
        ViewModelProvider(this)
            .get(BrandWallViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentBrandWallBinding
            .inflate(inflater, container, false)
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val binding = FragmentBrandWallBinding.bind(requireView())
        /// 移除页面改变监听
        binding.viewPager.removeOnPageChangeListener(pageListener)
        /// 移除分类适配器
        binding.rvCategoryList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBrandWallBinding.bind(view)
        /// 监听分类列表
        mBrandWallViewModel.categories.observe(viewLifecycleOwner) { categoryList ->
            categoryAdapter.setList(categoryList)
            if (categoryList.isNotEmpty()) {
                // Every emission re-applies the stored position. getOrNull skips the view-model
                // update when that position is beyond a shorter list.
                onCategorySelected(categoryList.getOrNull(selectedPosition), selectedPosition)
            }
        }
        /// 分类列表
        binding.rvCategoryList.layoutManager = LinearLayoutManager(context)
        binding.rvCategoryList.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            /// 刷新条目选中状态
            selectedPosition = position
            // The view-model update reaches the preview child through its parent-scoped observer.
            onCategorySelected(categoryAdapter.data[position], selectedPosition)
        }
        /// 热销品牌
        binding.hotBrandLayout.setOnClickListener {
            selectFirstTab()
            // Setting the tab first means onPageSelected just repeats the same styling when the
            // page changes.
            binding.viewPager.setCurrentItem(currentPage, true)
        }
        /// 品牌预告
        binding.preBrandLayout.setOnClickListener {
            selectSecondTab()
            binding.viewPager.setCurrentItem(currentPage, true)
        }
        /// 页面列表
        val pageList = ArrayList<Fragment>()
        pageList.add(BrandWallActivityListHotFragment.newInstance())
        pageList.add(BrandWallActivityListPreFragment.newInstance())
        // One empty title per page keeps the two lists the same length.
        val titleList = arrayListOf("","")
        // A limit equal to the page count keeps both child fragments alive, so both keep observing
        // the category.
        binding.viewPager.offscreenPageLimit = pageList.size
        binding.viewPager.adapter = FragmentStatePagerAdapter(pageList, titleList, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(pageListener)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Skips the request when categories are already loaded, such as after the view is
        // recreated.
        if (categoryAdapter.data.isEmpty()) {
            /// 加载分类列表
            mBrandWallViewModel.loadCategories()
        }
    }

    /// 监听页面改变
    private var pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        // Keeps the header styling in step when the user swipes instead of tapping a header.
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                /// 热销品牌
                selectFirstTab()
            } else {
                /// 品牌预告
                selectSecondTab()
            }
        }
    }

    private fun onCategorySelected(category: CategoryModel?, position: Int) {
        // The highlight is set even when category is null.
        categoryAdapter.setSelectedPosition(position)
        if (category != null) {
            mBrandWallViewModel.selectCategory(category)
        }
    }

    private fun selectFirstTab() {
        val binding = FragmentBrandWallBinding.bind(requireView())
        currentPage = 0
        binding.tvHotBrand.setTextColor(colorResolve(R.color.colorC82519))
        binding.viewHotBrand.isVisible = true
        binding.tvPreBrand.setTextColor(colorResolve(R.color.color333333))
        // isInvisible keeps the other indicator's space so the header layout does not shift.
        binding.viewPreBrand.isInvisible = true
    }

    private fun selectSecondTab() {
        val binding = FragmentBrandWallBinding.bind(requireView())
        currentPage = 1
        binding.tvHotBrand.setTextColor(colorResolve(R.color.color333333))
        // Mirrors selectFirstTab: the preview header gets the highlight color and the hot
        // indicator is hidden.
        binding.viewHotBrand.isInvisible = true
        binding.tvPreBrand.setTextColor(colorResolve(R.color.colorC82519))
        binding.viewPreBrand.isVisible = true
    }
}
