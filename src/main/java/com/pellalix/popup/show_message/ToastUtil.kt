/*
 * Shows msg as a short toast on the application context; a null or empty msg shows nothing.
 */
package com.pellalix.popup.show_message

import android.widget.Toast
import app.AppInfoProvider

class ToastUtil {
    companion object {
        fun show(msg: String?) {
            if (msg.isNullOrEmpty()) return
            Toast.makeText(AppInfoProvider.getInstance().application, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
