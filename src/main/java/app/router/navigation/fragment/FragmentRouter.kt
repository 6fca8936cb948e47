package app.router.navigation.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pellalix.niItem.MainActivity
import com.pellalix.popup.show_message.ToastUtil

/**
 * Opens a route in a new MainActivity. This program's own pages are listed by route; a web address
 * opens the web page; any other route belongs to a page this program doesn't hold and is told to
 * the user.
 */
object FragmentRouter {
    const val WEB = "/dynamic/h5"

    private val pages = mapOf(
        "/item/homepage" to "com.pellalix.niItem.home_index.HomeIndexFragment",
        "/item/brand_wall" to "com.pellalix.niItem.brand.BrandWallFragment",
        "/search/item" to "com.pellalix.niItem.item_search.ItemSearchFragment",
        "/promotion/generic" to "com.pellalix.niItem.brand_domain.PromotionGenericFragment",
        WEB to "com.pellalix.niItem.home.HomeWebFragment"
    )

    fun navigate(fragment: Fragment, path: String, bundle: Bundle?) {
        open(fragment.requireContext(), path, bundle)
    }

    fun open(context: Context, path: String, bundle: Bundle?) {
        if (pages[routeOf(path)] == null) {
            ToastUtil.show("未找到页面: $path")
            return
        }
        context.startActivity(Intent(context, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ROUTE, path)
            .putExtra(MainActivity.EXTRA_ARGS, bundle))
    }

    /**
     * The page of a route, with the route's query parameters and [bundle] as its arguments, or
     * null when this program holds no page for it.
     */
    fun createPage(path: String, bundle: Bundle?): Fragment? {
        val args = Bundle()
        val route = routeOf(path)
        if (isWebAddress(path)) {
            args.putString("url", path)
        } else {
            val uri = Uri.parse(path)
            uri.queryParameterNames.forEach { args.putString(it, uri.getQueryParameter(it)) }
        }
        bundle?.let { args.putAll(it) }
        args.putString(ROUTE_PATH, route)
        val page = pages[route] ?: return null
        return (Class.forName(page).getDeclaredConstructor().newInstance() as Fragment).apply {
            arguments = args
        }
    }

    private fun isWebAddress(path: String) = path.startsWith("http://") || path.startsWith("https://")

    private fun routeOf(path: String): String = if (isWebAddress(path)) WEB else Uri.parse(path).path ?: path

    /** The argument under which a page finds the route it was opened by. */
    const val ROUTE_PATH = "route_path"
}
