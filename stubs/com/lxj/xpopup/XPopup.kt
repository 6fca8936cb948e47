// Stand-in for the outside popup library: its builder, which sets up a popup shown below the
// anchor view.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(context: Context?) {
        private var anchor: View? = null
        private var shadow = true
        private var cancelable = true
        private var outside = true

        fun atView(anchor: View) = apply { this.anchor = anchor }
        fun hasShadowBg(shadow: Boolean) = apply { this.shadow = shadow }
        fun dismissOnBackPressed(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun dismissOnTouchOutside(outside: Boolean) = apply { this.outside = outside }

        fun <T : BasePopupView> asCustom(popup: T): T = popup.also {
            it.anchor = anchor
            it.shadow = shadow
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(outside)
        }
    }
}
