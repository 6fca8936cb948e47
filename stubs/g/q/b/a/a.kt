// Stand-in for the outside popup library: its builder `a` and the popup base, a dialog that
// opens below the builder's anchor view.
package g.q.b.a

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

open class PopupView(context: Context) : Dialog(context) {
    var anchor: View? = null
    var shadow = true

    /** Shows the popup. */
    fun v() {
        window?.run {
            if (!shadow) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            anchor?.let {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                attributes = attributes.apply {
                    gravity = Gravity.TOP
                    y = location[1] + it.height
                }
            }
        }
        show()
    }
}

class a(context: Context?) {
    private var anchor: View? = null
    private var shadow = true
    private var dismissOnBack = true
    private var dismissOnOutside = true

    fun a(anchor: View) = apply { this.anchor = anchor }
    fun d(shadow: Boolean) = apply { this.shadow = shadow }
    fun c(dismissOnBack: Boolean) = apply { this.dismissOnBack = dismissOnBack }
    fun b(dismissOnOutside: Boolean) = apply { this.dismissOnOutside = dismissOnOutside }

    fun <T : PopupView> a(popup: T): T = popup.also {
        it.anchor = anchor
        it.shadow = shadow
        it.setCancelable(dismissOnBack)
        it.setCanceledOnTouchOutside(dismissOnOutside)
    }
}
