// Stand-in for the outside popup library: the popup base, a dialog shown below the builder's
// anchor view.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

open class BasePopupView(context: Context) : Dialog(context) {
    var anchor: View? = null
    var shadow = true

    override fun show() {
        val window = window!!
        if (!shadow) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        anchor?.let {
            val location = IntArray(2).also { l -> it.getLocationOnScreen(l) }
            window.attributes = window.attributes.apply { gravity = Gravity.TOP; y = location[1] + it.height }
        }
        super.show()
    }
}
