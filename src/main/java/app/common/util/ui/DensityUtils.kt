/*
 * Small UI helpers: a dp-to-pixel conversion through f2px on a Float, and hiding the soft keyboard
 * for a fragment's views.
 */
package app.common.util.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import lib.core.util.ext.f2px

object DensityUtils {
    fun dp2px(dp: Int): Int = dp.toFloat().f2px
}

object KeyboardUtils {
    /** Hides the soft keyboard that one of [views] of [fragment] holds. */
    fun hideKeyboard(fragment: Fragment, views: List<View>) {
        // Returns without doing anything when the fragment has no context.
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        // Asks once per view, using that view's window token.
        views.forEach { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
