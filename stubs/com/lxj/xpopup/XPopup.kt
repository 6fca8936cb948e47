// Stand-in for the outside popup library: its builder `a` and the popup base, a dialog shown
// below the builder's anchor view by v().
package g.q.b.a

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

open class PopupView(context: Context) : Dialog(context) {
    var anchor: View? = null
    var shadow = true

    fun v() {
        val window = window!!
        if (!shadow) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        anchor?.let {
            val location = IntArray(2).also { l -> it.getLocationOnScreen(l) }
            window.attributes = window.attributes.apply { gravity = Gravity.TOP; y = location[1] + it.height }
        }
        show()
    }
}

class a(context: Context?) {
    private var anchor: View? = null
    private var shadow = true
    private var cancelable = true
    private var outside = true

    fun a(anchor: View) = apply { this.anchor = anchor }
    fun d(shadow: Boolean) = apply { this.shadow = shadow }
    fun c(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun b(outside: Boolean) = apply { this.outside = outside }

    fun <T : PopupView> a(popup: T): T = popup.also {
        it.anchor = anchor
        it.shadow = shadow
        it.setCancelable(cancelable)
        it.setCanceledOnTouchOutside(outside)
    }
}
