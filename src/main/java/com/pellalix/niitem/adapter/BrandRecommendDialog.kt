/*
 * A dialog listing popup entries as tappable rows inflated into a LinearLayout. A row tap tells
 * the listener but leaves the dialog open; only the close button dismisses it. Its companion is
 * the State shared by all such dialogs.
 */
package com.pellalix.niItem.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.widget.dialog.popup.PopupDialog
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.model.PopupData

/** The brand recommend popup: a row per brand; a tap hands the row's data and name over. */
class BrandRecommendDialog(context: Context, private val list: List<PopupData>) :
    PopupDialog<BrandRecommendDialog.OnItemClickListener>(context, Companion) {
    interface OnItemClickListener {
        fun onItemClick(data: PopupData, popName: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_brand_recommend)
        val rows = findViewById<LinearLayout>(R.id.ll_brands)!!
        list.forEach { data ->
            val row = layoutInflater.inflate(R.layout.item_brand_category, rows, false)
            row.findViewById<TextView>(R.id.tv_name)!!.text = data.name
            // A null name reaches the listener as an empty string.
            row.setOnClickListener { listener?.onItemClick(data, data.name ?: "") }
            rows.addView(row)
        }
        findViewById<View>(R.id.tv_close)!!.setOnClickListener { dismiss() }
    }

    /**
     * Gives every BrandRecommendDialog one showing flag, readable as
     * BrandRecommendDialog.isShowing().
     */
    companion object : State()
}
