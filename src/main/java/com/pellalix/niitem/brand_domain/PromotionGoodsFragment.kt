/*
 * Base page for promotion goods: subclasses supply the fetch. onViewCreated sets up the title bar
 * and list, fetches once, and then fills both. The fragment itself is handed to the goods adapter
 * as its NewBrandActivityCell.Listener.
 */
package com.pellalix.niItem.brand_domain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellalix.niItem.common.cell.NewBrandActivityCell
import com.pellalix.niItem.home_index.adapter.ItemHomeBrandActivityGoodsAdapter
import com.pellalix.niitem.R
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.BaseResponse
import com.pellalix.viewmodel.business.api.marketing.model.PromotionGoodsModel
import com.youdong.common.base.NiFragment
import kotlinx.coroutines.launch
import lib.core.util.ext.f2px

/**
 * The goods of a promotion (a venue or a category) as goods rows, under a title bar shown when
 * the argument showNaviBar is "1".
 */
abstract class PromotionGoodsFragment : NiFragment(), NewBrandActivityCell.Listener {
    private val adapter = ItemHomeBrandActivityGoodsAdapter(this)

    protected abstract suspend fun loadGoods(): BaseResponse<PromotionGoodsModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promotion_goods, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.tv_title)!!
        // Only the exact string "1" shows the title. A missing argument, or an Int 1 stored in the
        // bundle, reads as null and hides it.
        title.isVisible = arguments?.getString("showNaviBar") == "1"
        view.findViewById<RecyclerView>(R.id.rv_goods)!!.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        launch {
            val response = loadGoods()
            // A missing result shows the response message and leaves both the title and the list
            // untouched.
            val result = response.result ?: return@launch ToastUtil.show(response.msg)
            // A title argument takes precedence over the promotion's own name.
            title.text = arguments?.getString("title") ?: result.name
            adapter.setList(result.goods)
        }
    }

    /**
     * Goods images on this page are 100 passed through f2px.
     */
    override fun itemImageSize(): Int = 100f.f2px
}
