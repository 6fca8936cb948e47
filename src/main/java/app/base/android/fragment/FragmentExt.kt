package app.base.android.fragment

import androidx.fragment.app.Fragment

/**
 * Shows [fragment] in the container [containerId] of this page, in place of what it showed. Does
 * nothing once the page's state is saved.
 */
fun Fragment.safeAddFragment(containerId: Int, fragment: Fragment) {
    if (!isAdded || childFragmentManager.isStateSaved) return
    childFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
}
