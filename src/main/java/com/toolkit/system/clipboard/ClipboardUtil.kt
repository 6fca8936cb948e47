package com.toolkit.system.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {
    /** Puts [text] on the clipboard; false when there is no clipboard service. */
    fun copyText(text: String, context: Context): Boolean {
        val manager = context.getSystemService(ClipboardManager::class.java) ?: return false
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }
}
