/*
 * Shows search keywords, one per row. The row layout's root must be a TextView, because convert
 * casts itemView to one.
 */
package com.pellalix.niItem.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niitem.R

/** The searched keywords, one tag each. */
class SSearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
