/*
 * Builds the index tab in code as a vertical LinearLayout holding the banner cell above the king
 * kong cell. A coroutine fetches the page for the pageId argument. On a result it fills the banner
 * with the image URLs and the five-column grid with the entries; otherwise it toasts the response
 * message. Tapping an entry navigates to its route.
 */
package com.pellalix.niItem.home_index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.base.android.route.ext.navigate
import app.image.ImageLoader
import app.theme.AppThemeManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.CellHomeChildBannerBinding
import com.pellalix.niitem.databinding.CellKingKongBinding
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.marketing.model.HomeChildModel
import com.pellalix.viewmodel.business.api.marketing.model.KingKongModel
import com.youdong.common.base.NiFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.launch

/** The index tab: the banner cell and the king kong (vajra) cell, on the saved theme's backgrounds. */
class HomeChildFragment : NiFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Passing true adds each cell's root to root at once, so the order of these two calls sets
        // the vertical order.
        val bannerCell = CellHomeChildBannerBinding.inflate(inflater, root, true)
        val kingKongCell = CellKingKongBinding.inflate(inflater, root, true)
        // theme may be null, and every theme call below is then skipped.
        val theme = AppThemeManager.getTheme()
        theme?.setBannerBgImage(bannerCell.ivBg)
        theme?.setVajraBgImage(kingKongCell.ivKingKongBg)
        // The adapter starts with no data until setList runs after the request.
        val kingKongAdapter = object : BaseQuickAdapter<KingKongModel, BaseViewHolder>(R.layout.item_king_kong, null) {
            override fun convert(holder: BaseViewHolder, item: KingKongModel) {
                holder.getViewOrNull<AppCompatImageView>(R.id.iv_icon)?.let { ImageLoader.load(it, item.icon) }
                holder.getViewOrNull<AppCompatTextView>(R.id.tv_title)?.let {
                    it.text = item.title
                    theme?.setVajraTextColor(it)
                }
            }
        }
        // position indexes the adapter's current data, which is the list last passed to setList.
        kingKongAdapter.setOnItemClickListener { _, _, position ->
            navigate(this, kingKongAdapter.data[position].route)
        }
        kingKongCell.rvList.layoutManager = GridLayoutManager(context, 5)
        kingKongCell.rvList.adapter = kingKongAdapter
        // launch uses the fragment's main scope, so views are touched directly after the request,
        // and the job is cancelled in onDestroy.
        launch {
            val response = ApiClient.get<HomeChildModel>("/marketing/home/child", mapOf("pageId" to arguments?.getString("pageId")))
            // A null result, which includes every failed call, toasts the message and leaves both
            // cells empty.
            val page = response.result ?: return@launch ToastUtil.show(response.msg)
            bannerCell.activityBanner.setAdapter(object : BannerImageAdapter<String>(page.banners) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    ImageLoader.load(holder.imageView, data)
                }
            })
            kingKongAdapter.setList(page.kingKong)
        }
        return root
    }

    companion object {
        fun newInstance(pageId: String) = HomeChildFragment().apply { arguments = bundleOf("pageId" to pageId) }
    }
}
