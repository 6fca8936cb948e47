/*
 * Turns a map of page arguments into a Bundle and hands it, with the route, to FragmentRouter to
 * open the page.
 */
package app.base.android.route.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.router.navigation.fragment.FragmentRouter

/** Opens [path] with [params] as the page's arguments. */
fun navigate(fragment: Fragment, path: String, params: Map<String, Any?>? = null) {
    val bundle = params?.let { map ->
        Bundle().apply {
            // Int values keep their type. Every other value is stored through toString, and a null
            // value is stored as a null string. A null map gives a null bundle.
            map.forEach { (key, value) ->
                when (value) {
                    is Int -> putInt(key, value)
                    else -> putString(key, value?.toString())
                }
            }
        }
    }
    FragmentRouter.navigate(fragment, path, bundle)
}
