/*
 * Visibility is reported only while the fragment is both resumed and not hidden. Resume and pause
 * report it unless the fragment is hidden, and a hidden change reports it only while resumed, so
 * each switch is signalled once.
 */
package com.youdong.common.base

import android.view.View
import androidx.fragment.app.Fragment
import app.router.navigation.fragment.FragmentRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A page that is told when it shows and hides (onSupportVisible / onSupportInvisible: resume,
 * pause, hidden changes) and runs its coroutines on the main thread until it is destroyed.
 */
abstract class NiFragment : Fragment(), CoroutineScope by MainScope() {
    var inVisible = false

    open fun onSupportVisible() {
        inVisible = true
    }

    open fun onSupportInvisible() {
        inVisible = false
    }

    open fun getStatusBarView(): View? = null

    open fun getPageType(): Int = 0

    fun getRoutePath(): String = arguments?.getString(FragmentRouter.ROUTE_PATH) ?: ""

    fun isDialogShow(): Boolean = isResumed && !isHidden

    override fun onResume() {
        super.onResume()
        getStatusBarView()?.run {
            // On each resume, sets the status bar view's height to the system status_bar_height
            // dimension.
            layoutParams.height = resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"))
            requestLayout()
        }
        if (!isHidden) onSupportVisible()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onSupportInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // While paused, the change is ignored; the next onResume reports visibility if the
        // fragment is then shown.
        if (!isResumed) return
        if (hidden) onSupportInvisible() else onSupportVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched from this fragment, including pending requests.
        cancel()
    }
}
