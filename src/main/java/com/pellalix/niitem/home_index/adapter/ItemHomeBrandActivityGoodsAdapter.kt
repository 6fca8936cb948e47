/*
 * Fills each brand-activity goods row with its image, an optional commission view and the price
 * text. The listener supplies both the image size and the role check. onItemViewHolderCreated
 * sizes the image view once for each new holder. convert then binds item data on every bind, so
 * each row keeps the size set at creation.
 */
package com.pellalix.niItem.home_index.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niItem.common.cell.NewBrandActivityCell
import com.pellalix.nicommon.view.HomeCommissionView
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.api.marketing.model.HomeActivityBrandGoodsModel
import lib.core.image.loadImage
import lib.core.util.ext.f2px

class ItemHomeBrandActivityGoodsAdapter(val listener: NewBrandActivityCell.Listener) :
    BaseQuickAdapter<HomeActivityBrandGoodsModel, BaseViewHolder>(R.layout.item_home_brand_activity_goods, null) {
    /**
     * The image gets corners of 5f converted by f2px and a load size of 300. The commission view
     * is hidden unless the listener's role check passes.
     */
    override fun convert(holder: BaseViewHolder, item: HomeActivityBrandGoodsModel) {
        holder.getViewOrNull<AppCompatImageView>(R.id.iv_item_image)?.let {
            loadImage {
                into(it)
                load(item.imageUrl)
                radius(5f.f2px)
                size(300)
            }
        }
        holder.getViewOrNull<HomeCommissionView>(R.id.commission_view)?.run {
            if (listener.isRoleNameB()) {
                // A doublePrice that cannot be parsed counts as 0.0, so setCommission gets false.
                // For example, "12.5" gives true, while "abc" or "0" gives false.
                val commission = item.doublePrice.toDoubleOrNull() ?: 0.0
                setCommission(commission > 0, item.commission, item.doublePrice)
            } else {
                visibility = View.GONE
            }
        }
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_price)?.text = item.priceSpannable
    }

    /**
     * This runs once per created holder, not per bind, so the square size from itemImageSize (used
     * for both width and height) is applied only when the view is created.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<AppCompatImageView>(R.id.iv_item_image)
            ?.let {
                val layoutParams = it.layoutParams
                layoutParams.width = listener.itemImageSize()
                layoutParams.height = listener.itemImageSize()
                it.layoutParams = layoutParams
            }
    }
}
