package com.pellalix.nicommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The commission a goods row earns, with its doubled price when it is doubled. */
class HomeCommissionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setCommission(isDouble: Boolean, commission: String, doublePrice: String) {
        visibility = View.VISIBLE
        text = if (isDouble) "赚¥$commission 翻倍¥$doublePrice" else "赚¥$commission"
    }
}
