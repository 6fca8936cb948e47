/*
 * Forwards color lookups to ResUtils and converts dp to pixels by adding 0.5 before truncating, so
 * 10.25f at density 2 gives 21 px.
 */
package lib.core.util.ext

import app.AppInfoProvider
import common.util.ResUtils

object ResUtil {
    fun getColor(colorRes: Int): Int = ResUtils.getColor(colorRes)
}

/** Density-independent pixels to pixels. */
val Float.f2px: Int
    get() = (this * AppInfoProvider.getInstance().application.resources.displayMetrics.density + 0.5f).toInt()
