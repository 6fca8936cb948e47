package app.core.widget.dialog.popup

import android.app.Dialog
import android.content.Context

/** A home popup: tells [listener] what is tapped and keeps in [state] whether one of its kind shows. */
abstract class PopupDialog<L>(context: Context, private val state: State) : Dialog(context) {
    protected var listener: L? = null

    open class State {
        var showing = false

        fun isShowing() = showing
    }

    override fun show() = super.show().also { state.showing = true }

    override fun dismiss() = super.dismiss().also { state.showing = false }
}
