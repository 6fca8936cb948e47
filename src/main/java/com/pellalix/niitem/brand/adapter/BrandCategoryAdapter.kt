/*
 * Category rows that redraw the selected one. Setting a position rebinds every row, and each row
 * compares itself with the item at that position.
 */
package com.pellalix.niItem.brand.adapter

import com.allen.library.shape.ShapeTextView
import com.base.resource.color.colorResolve
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.model.CategoryModel

/** Category rows; the selected one is drawn in red on white. */
class BrandCategoryAdapter :
    BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.item_brand_category) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CategoryModel) {
        // Selection is by equality with the item at that position. An equal item elsewhere is also
        // drawn selected, and an out-of-range position selects nothing.
        val selected = item == data.getOrNull(selectedPosition)
        val nameView = holder.getViewOrNull<ShapeTextView>(R.id.tv_name) ?: return
        nameView.text = item.name
        nameView.setTextColor(colorResolve(if (selected) R.color.colorC82519 else R.color.color333333))
        val back = colorResolve(if (selected) android.R.color.white else R.color.colorF5F5F5)
        // Unselected rows use their fill colour as the stroke, so no border shows. The selected
        // row takes colorC82519 as its stroke.
        nameView.shapeBuilder?.setShapeSolidColor(back)?.setShapeStrokeColor(if (selected) colorResolve(R.color.colorC82519) else back)?.into(nameView)
    }
}
