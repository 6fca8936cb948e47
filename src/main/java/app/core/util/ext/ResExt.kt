/*
 * Resource helpers: a colour lookup through ResUtils, and showing a string as a toast.
 */
package app.core.util.ext

import com.pellalix.popup.show_message.ToastUtil
import common.util.ResUtils

fun getResColor(colorRes: Int): Int = ResUtils.getColor(colorRes)

fun String.toast() {
    ToastUtil.show(this)
}
