/*
 * Shows category tabs and highlights at most one of them, the selected one, with a red stroke and
 * red text. Other tabs get a grey stroke and dark text. The selection is stored only as an index.
 */
package com.pellalix.niItem.home_index.adapter

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.api.marketing.model.CategoryTabModel
import kotlinx.android.synthetic.main.item_brand_category.view.tv_name
import lib.core.util.ext.ResUtil

class ItemHomeCategoryAdapter : BaseQuickAdapter<CategoryTabModel,
        BaseViewHolder>(R.layout.item_brand_category, null) {

    /**
     * The value -1 matches no holder position, so no tab is highlighted until a position is set.
     */
    var selectedPosition = -1

    /**
     * With isNotify false, only the index changes and visible rows keep their old look until the
     * caller triggers a refresh.
     */
    fun setSelectedPosition(position: Int,isNotify:Boolean = false) {
        this.selectedPosition = position
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: CategoryTabModel) {
        holder.itemView.run {
            tv_name.text = item.title
            // Both branches reset the stroke and text color, so a recycled view never keeps the
            // highlight from the tab it showed before.
            if (selectedPosition == holder.layoutPosition) {
                tv_name.shapeBuilder?.setShapeStrokeColor(ResUtil.getColor(R.color.colorFF0F27))
                    ?.into(tv_name)
                tv_name.setTextColor(ResUtil.getColor(R.color.colorFF0F27))
            } else {
                tv_name.shapeBuilder?.setShapeStrokeColor(ResUtil.getColor(R.color.colorEEEEEE))
                    ?.into(tv_name)
                tv_name.setTextColor(ResUtil.getColor(R.color.color333333))
            }
        }
    }
}
