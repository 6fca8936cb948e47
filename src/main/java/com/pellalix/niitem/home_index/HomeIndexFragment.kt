/*
 * Builds a home screen with category tabs, a scrolling search-hint marquee, the shop avatar and a
 * chain of home popups. Each update of the view model's category list rebuilds the tab navigator
 * and selects tab 0. selectTab either routes away or hands a new child fragment to the container,
 * then records the chosen index back in the view model. Becoming visible loads user data and
 * starts the popup chain when logged in, and starts the marquee after one second; becoming
 * invisible stops the marquee. Search, avatar and popup taps all turn into navigate calls.
 */
package com.pellalix.niItem.home_index

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.android.fragment.safeAddFragment
import app.base.android.route.ext.navigate
import app.core.image.niImage
import app.core.module.common.data.request.ConfigRequest
import app.session.UserPrefs
import app.core.util.ext.getResColor
import app.core.util.ext.toast
import app.core.widget.dialog.popup.HomePopupDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalix.niItem.adapter.BrandRecommendDialog
import com.pellalix.niItem.brand_domain.PromotionGenericFragment
import com.pellalix.niItem.category.PromotionCategoryFragment
import com.pellalix.niItem.home.HomeWebFragment
import com.pellalix.niItem.home_index.agent.SearchMarqueeAdapter
import com.pellalix.niItem.home_index.view.HomeCategoryDialog
import com.pellalix.niItem.home_index.view.ShareShopDialog
import com.pellalix.niItem.home_index.viewmodel.IndexCategoryViewModel
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.FragmentHomeIndexBinding
import com.pellalix.niitem.databinding.ViewHomeTabBinding
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.UserCenterApi
import com.pellalix.viewmodel.business.api.marketing.model.CategoryTabModel
import com.pellalix.viewmodel.business.api.marketing.model.HomeSearchKeyWordEntity
import com.pellalix.viewmodel.business.api.marketing.model.ShopBriefEntity
import com.pellalix.viewmodel.business.log.LogUtil
import com.pellalix.viewmodel.business.model.BannerConfig
import com.pellalix.viewmodel.business.model.PopupData
import com.pellalix.viewmodel.business.viewmodel.BrandRecommendViewModel
import com.udong.ubt.UbtManger
import com.lxj.xpopup.XPopup
import com.youdong.common.base.NiFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(name = "首页", path = "/item/homepage")
class HomeIndexFragment : NiFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks that may run after the view
     * is gone read it through safe calls; other methods bind to requireView() directly instead.
     */
    private var binding: FragmentHomeIndexBinding? = null
    private val categoryViewModel by lazy {
        ViewModelProvider(this).get(IndexCategoryViewModel::class.java)
    }

    /**
     * Scoped to the host activity rather than this fragment, so it needs the context to be a
     * FragmentActivity, because the plain cast throws otherwise.
     */
    private val recommendViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(BrandRecommendViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding only supplies the root view; the field is filled in onViewCreated by
        // binding the same root again.
        val binding = FragmentHomeIndexBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        categoryViewModel.onPageStart()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Pairs with the delayed start in onSupportVisible, so the marquee scrolls only between a
        // visible and an invisible callback.
        binding?.searchMarquee?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getStatusBarView(): View? {
        return binding?.statusBar?.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        categoryViewModel.onPageVisible(requireContext())
        val binding = FragmentHomeIndexBinding.bind(requireView())

        // When logged out, the avatar shows a default image and a tap on it opens the login route;
        // no popup is shown.
        if (UserPrefs.isLoggedIn()) {
            categoryViewModel.loadUserData()
            showHomeDialog()
        } else {
            binding.ivAvatar.setImageResource(R.drawable.icon_mrtx)
            binding.ivAvatar.setOnClickListener {
                navigate(this, "/login/login")
            }
        }
        this.inVisible = true
        // The coroutine reads the field binding when the one-second delay ends, so if the view was
        // destroyed meanwhile the start is skipped.
        this.launch {
            delay(1000)
            this@HomeIndexFragment.binding?.searchMarquee?.start()
        }

    }

    /**
     * Created with the fragment, not the view, so it keeps its last keyword list when the view is
     * recreated.
     */
    private val searchMarqueeAdapter = SearchMarqueeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeIndexBinding.bind(requireView())
        binding.ivBrand.setOnClickListener {
            navigate(this, "/item/brand_wall")
        }
        binding.searchMarquee.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.searchMarquee.setAdapter(searchMarqueeAdapter)
        binding.searchMarquee.setUserInputEnabled(false)
        // A tap on a hint searches for that hint's keyword; an item that is not a keyword entity,
        // or has a null keyword, searches with an empty string.
        binding.searchMarquee.setOnBannerListener { data, position ->
            clickSearch((data as? HomeSearchKeyWordEntity)?.keyWord ?: "")
        }
        binding.searchMarquee.setOnClickListener {
            clickSearch("")
        }

        // Assigned after the marquee is set up and before the observers are registered, since the
        // keyword observer reads this field.
        this.binding = binding
        with(categoryViewModel) {
            // Every emission rebuilds the tabs and calls selectTab(0), which does nothing if 0 is
            // already the stored index.
            categoryList.observe(viewLifecycleOwner, { list ->
                setupCategoryTabs(list)
            })
            shopBrief.observe(viewLifecycleOwner, { shopBriefEntity ->
                FragmentHomeIndexBinding.bind(requireView()).apply {
                    // The avatar is circle-cropped and an empty path is passed when the entity has
                    // no avatar; the new click handler replaces any earlier one, including the
                    // login handler.
                    niImage {
                        into(ivAvatar)
                        load(shopBriefEntity?.avatar ?: "")
                        circleCrop(true)
                    }
                    ivAvatar.setOnClickListener {
                        clickAvatar(shopBriefEntity)
                    }
                }
            })
            searchKeyWords.observe(viewLifecycleOwner, { list ->
                this@HomeIndexFragment.binding?.let {
                    // The fixed default hint is shown only for an empty keyword list, and the
                    // adapter receives the list either way.
                    if (list.isEmpty()) {
                        it.tvDefaultSearchHint.visibility = View.VISIBLE
                    } else {
                        it.tvDefaultSearchHint.visibility = View.GONE
                    }
                }
                searchMarqueeAdapter.setDatas(list)
            })
        }
    }

    /**
     * Shows at most one popup per call: a banner popup when getBannerConfig returns one, otherwise
     * the brand recommendation dialog when the popup list is not empty. Closing a banner popup
     * calls this method again, so banner popups follow one another until getBannerConfig returns
     * null and the brand dialog is tried. markBannerShown records each banner's name before its
     * dialog opens.
     */
    private fun showHomeDialog() {
        this.launch {
            // The popup list is fetched before the show checks, so the request is made even when
            // no dialog ends up shown.
            val popDialogs = recommendViewModel.getPopupList()
            // Nothing opens while either dialog type is already showing, which keeps repeated
            // visibility callbacks from stacking dialogs.
            if (isDialogShow() && !HomePopupDialog.isShowing() && !BrandRecommendDialog.isShowing()) {
                recommendViewModel.getBannerConfig()?.let { data ->
                    LogUtil.d("showDialog: " + data.name)
                    recommendViewModel.markBannerShown(data.name ?: "")
                    val dialog = HomePopupDialog(requireContext(), data)
                    dialog.setOnPopupListener(object : HomePopupDialog.OnPopupListener {
                        override fun onPopupPosterClick(popupData: BannerConfig) {
                            navigate(this@HomeIndexFragment, popupData.posterUrl ?: "")
                        }

                        override fun onPopupClose() {
                            showHomeDialog()
                        }
                    })
                    dialog.show()
                } ?: run {
                    LogUtil.d("showDialog: 品牌推荐")
                    if (popDialogs.isNotEmpty() && isDialogShow() && !BrandRecommendDialog.isShowing()) {
                        val dialog = BrandRecommendDialog(requireContext(), popDialogs)
                        dialog.setOnItemClickListener(object : BrandRecommendDialog.OnItemClickListener {
                            override fun onItemClick(data: PopupData, popName: String) {
                                handlePopupClick(data, dialog, popName)
                            }
                        })
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Titles come from the view model's tabTitles, while the expand dialog gets the emitted list;
     * both feed selectTab by index, so they must line up position by position.
     */
    private fun setupCategoryTabs(list: List<CategoryTabModel>) {
        val binding = FragmentHomeIndexBinding.bind(requireView())

        initNavigator(categoryViewModel.tabTitles)
        // Opens the first category's content on each rebuild, unless index 0 is already stored.
        selectTab(0)
        binding.ivExpand.setOnClickListener {
            val builder = XPopup.Builder(context)
            builder.atView(binding.magicIndicator)
            builder.hasShadowBg(true)
            builder.dismissOnBackPressed(true)
            builder.dismissOnTouchOutside(true)
            // The dialog opens on the stored selected index, or 0 when none is stored, and its
            // choice goes through selectTab like a tab tap.
            val dialog = HomeCategoryDialog(
                requireContext(),
                list,
                categoryViewModel.selectedIndex.value ?: 0,
                object : HomeCategoryDialog.OnCategorySelectListener {
                    override fun onCategorySelect(index: Int) {
                        selectTab(index)
                    }
                })
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    /**
     * Each title view inflates its own tab layout and switches between a selected style (marker
     * visible, selected color, 16 sp text) and a deselected style (marker hidden, 14 sp text) in
     * the navigator's callbacks; the empty onLeave and onEnter callbacks mean no in-between
     * styling, and getIndicator returns null, so no indicator is drawn.
     */
    private fun initNavigator(list: List<String>) {
        val binding = FragmentHomeIndexBinding.bind(requireView())
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val tabBinding = ViewHomeTabBinding.inflate(layoutInflater)
                tabBinding.apply {
                    titleText.text = list[index]
                    // A tap does not select the tab directly: selectTab decides whether the
                    // navigator moves at all.
                    titleText.setOnClickListener {
                        selectTab(index)
                    }
                }
                titleView.setContentView(tabBinding.root)
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabBinding.imageView.visibility = View.INVISIBLE
                        tabBinding.titleText.setTextColor(getResColor(R.color.color333333))
                        tabBinding.titleText.textSize = 14f
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        tabBinding.imageView.visibility = View.VISIBLE
                        tabBinding.titleText.setTextColor(getResColor(R.color.colorFF0F27))
                        tabBinding.titleText.textSize = 16f
                    }

                    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                    }
                })
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * The search page URL is read from the dynamic config on every tap. A failed request shows the
     * server message, and a successful one with no URL does nothing.
     */
    private fun clickSearch(keywords: String) {
        this.launch {
            val result = UserCenterApi.getDynamicConfig(ConfigRequest())
            if (result.isSuccess()) {
                val model = result.result
                val url = model?.item?.url_list?.home_search_url ?: ""
                if (url.isNotEmpty()) {
                    // The keyword is encoded and added with '&' (or '?' when the URL has no query),
                    // e.g. "…?from=home" and "shoes" give "…?from=home&keyWord=shoes".
                    val separator = if (url.contains("?")) "&" else "?"
                    navigate(this@HomeIndexFragment, "$url${separator}keyWord=${Uri.encode(keywords)}")
                    // Traced only after a navigation was started.
                    UbtManger.trace("3.4.0.0", getRoutePath())
                }
            } else {
                ToastUtil.show(result.msg)
            }

        }
    }

    private fun reportCategoryClick(title: String) {
        UbtManger.trace("3.5.6.0",getRoutePath(), hashMapOf(
            "category_id" to title
        ))
    }

    private fun selectTab(index: Int) {
        val value = categoryViewModel.selectedIndex.value
        if (value != null && index == value) return
        val model = categoryViewModel.categoryList.value?.getOrNull(index) ?: return
        val route = model.route
        if (route.isEmpty() || !route.contains("http")) {
            return
        }
        if (model.routeType == "jump") {
            navigate(this, route)
            return
        }
        reportCategoryClick(model.title)
        val uri = Uri.parse(route)
        // uri.path is null for opaque URIs; the full route is then matched, which reaches the web
        // branch.
        when (uri.path ?: route) {
            "/marketing/index" -> {
                HomeChildFragment.newInstance("")
            }
            "/marketing/promotion/super-brand" -> {
                val venueId: String = uri.getQueryParameter("venueId") ?: ""
                val venueType: Int = uri.getQueryParameter("venueType")?.toIntOrNull() ?: 0
                PromotionGenericFragment.newInstance(venueType, venueId)
            }
            "/marketing/promotion/category" -> {
                val categoryId = uri.getQueryParameter("categoryId") ?: ""
                PromotionCategoryFragment.newInstance(categoryId, model.title, "0")
            }
            else -> {
                HomeWebFragment.newInstance(route)
            }
        }
            ?.let {
                // Each selection that gets this far creates a new fragment instance and passes it
                // to safeAddFragment for the fl_container slot.
                safeAddFragment(R.id.fl_container, it)
            }
        val binding = FragmentHomeIndexBinding.bind(requireView())
        // postValue applies the index on a later main-thread pass, so a selectTab call right after
        // this one can still read the old index.
        binding.magicIndicator.navigator.onPageSelected(index)
        categoryViewModel.selectedIndex.postValue(index)
    }

    /**
     * The first callback shows a toast of the value the dialog hands back; the second traces and
     * opens the shop share route.
     */
    private fun clickAvatar(entity: ShopBriefEntity) {
        UbtManger.trace("3.95.0.0",getRoutePath())
        ShareShopDialog(requireContext(), entity, { contact ->
            contact.toast()
        }, {
            UbtManger.trace("3.100.101.0",getRoutePath())
            navigate(this, "/share/shop")
        }).show()
    }

    /**
     * A null or unknown jumpType does nothing and leaves the dialog open. Type "1" needs a
     * non-empty jumpTarget, and type "5" needs a numeric categoryId, before the dialog is
     * dismissed. Types "2" to "4" always dismiss and fall back to empty IDs. Every click is traced
     * with the popup name first, whether or not anything opens.
     */
    private fun handlePopupClick(data: PopupData, dialog: BrandRecommendDialog, posterName: String) {
        LogUtil.d("onItemClick: $data")
        UbtManger.trace("3.111.0.0",getRoutePath(), hashMapOf(
            "pop_name" to posterName
        ))
        when (data.jumpType ?: return) {
            "1" -> {
                val url = data.jumpTarget ?: return
                if (url.isEmpty()) return
                dialog.dismiss()
                navigate(this, "/dynamic/h5", hashMapOf("url" to url))
            }
            "2" -> {  // 活动
                dialog.dismiss()
                val activityId = data.activityId ?: ""
                navigate(this, "/item/activity/detail", hashMapOf("activityId" to activityId))
            }
            "3" ->  {  // 普通商品
                dialog.dismiss()
                val activityId = data.activityId ?: ""
                val itemId = data.jumpTarget ?: ""
                navigate(this, "/item/detail", hashMapOf("activityId" to activityId, "itemId" to itemId))
            }
            "4" -> {  // 引爆商品
                dialog.dismiss()
                // Users with the agent role go to the "/item/burst/detail" route; other users get
                // the normal item detail with isDetonation 2.
                if (UserPrefs.hasAgentRole()) {
                    val activityId = data.activityId ?: ""
                    val itemId = data.jumpTarget ?: ""
                    navigate(this, "/item/burst/detail", hashMapOf("activityId" to activityId, "itemId" to itemId))
                } else {
                    val activityId = data.activityId ?: ""
                    val itemId = data.jumpTarget ?: ""
                    navigate(this, "/item/detail", hashMapOf("activityId" to activityId, "itemId" to itemId, "isDetonation" to 2))
                }
            }
            "5" -> { // 活动类目
                // The ID is parsed and sent back as text, so "012" is sent as "12"; venueType is 2
                // unless exType parses as a number.
                val categoryId = (data.categoryId ?: return).toIntOrNull() ?: return
                dialog.dismiss()
                navigate(this, "/promotion/generic", hashMapOf("venueId" to categoryId.toString(), "venueType" to (data.exType?.toIntOrNull() ?: 2), "showNaviBar" to "1"))
            }
            else -> return
        }
    }

    /**
     * Returns a fixed page type to the base fragment.
     */
    override fun getPageType(): Int {
        return 3
    }
}
