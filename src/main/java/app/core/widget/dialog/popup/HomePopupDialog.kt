/*
 * A dialog showing one banner config's image. Both the poster and the close button dismiss the
 * dialog before telling the listener. Its companion is the shared State that records whether such
 * a popup is showing.
 */
package app.core.widget.dialog.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.model.BannerConfig

/** A home banner popup: its poster opens the poster page, its close button closes it. */
class HomePopupDialog(context: Context, private val data: BannerConfig) :
    PopupDialog<HomePopupDialog.OnPopupListener>(context, Companion) {
    interface OnPopupListener {
        fun onPopupPosterClick(popupData: BannerConfig)
        fun onPopupClose()
    }

    fun setOnPopupListener(listener: OnPopupListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_popup)
        findViewById<ImageView>(R.id.iv_poster)!!.run {
            // A null image URL is loaded as an empty string.
            ImageLoader.load(this, data.imageUrl ?: "")
            setOnClickListener {
                // Dismissing first means the shared showing flag is already false when the
                // listener hears the tap.
                dismiss()
                listener?.onPopupPosterClick(data)
            }
        }
        findViewById<View>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
            listener?.onPopupClose()
        }
    }

    /**
     * The companion object is the State passed to PopupDialog. Every HomePopupDialog therefore
     * shares one showing flag, readable as HomePopupDialog.isShowing().
     */
    companion object : State()
}
