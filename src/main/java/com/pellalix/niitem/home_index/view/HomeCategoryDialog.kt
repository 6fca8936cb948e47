/*
 * Shows every home tab in a popup as items that a FlexboxLayoutManager wraps across rows, with
 * selectedIndex passed to the adapter as the selected position. A tap closes the popup and reports
 * the tapped position.
 */
package com.pellalix.niItem.home_index.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.pellalix.niItem.home_index.adapter.ItemHomeCategoryAdapter
import com.pellalix.viewmodel.business.api.marketing.model.CategoryTabModel

/** All home tabs, the selected one highlighted; picking one closes the popup. */
class HomeCategoryDialog(
    context: Context,
    private val tabs: List<CategoryTabModel>,
    private val selectedIndex: Int,
    private val listener: OnCategorySelectListener
) : BasePopupView(context) {
    interface OnCategorySelectListener {
        fun onCategorySelect(index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ItemHomeCategoryAdapter()
        adapter.setSelectedPosition(selectedIndex)
        adapter.setList(tabs)
        // Dismissal happens first; the listener then gets the tapped position, which lines up with
        // tabs because that list was given to the adapter.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            listener.onCategorySelect(position)
        }
        setContentView(RecyclerView(context).also {
            it.layoutManager = FlexboxLayoutManager(context)
            it.adapter = adapter
        })
    }
}
