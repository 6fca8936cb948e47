/*
 * Resolves color resource ids through the application context, so results follow the application's
 * configuration rather than an activity theme.
 */
package common.util

import androidx.core.content.ContextCompat
import app.AppInfoProvider

/** Resources of the running application. */
object ResUtils {
    fun getColor(colorRes: Int): Int =
        ContextCompat.getColor(AppInfoProvider.getInstance().application, colorRes)
}
