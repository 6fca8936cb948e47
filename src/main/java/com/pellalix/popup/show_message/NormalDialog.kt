package com.pellalix.popup.show_message

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A question with cancel and confirm; only confirm runs the listener. */
class NormalDialog(context: Context) {
    private val builder = AlertDialog.Builder(context).setNegativeButton("取消", null)

    fun setContent(content: String) {
        builder.setMessage(content)
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        builder.setPositiveButton("确定") { _, _ -> listener() }
    }

    fun showDialog() {
        builder.show()
    }
}
