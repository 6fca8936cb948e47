/*
 * Hosts a single routed page. It asks FragmentRouter for the page matching its route and
 * arguments, then adds that page over the content view, tagged by the route.
 */
package com.pellalix.niItem

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.router.navigation.fragment.FragmentRouter

/** Shows the page of a route: the route it was started with, or the home page. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the page itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState != null) return
        val route = intent.getStringExtra(EXTRA_ROUTE) ?: HOME
        val page = FragmentRouter.createPage(route, intent.getBundleExtra(EXTRA_ARGS))
        // A route with no matching page ends the activity at once.
        if (page == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, page, route).commitNow()
    }

    companion object {
        const val EXTRA_ROUTE = "route"
        const val EXTRA_ARGS = "args"
        const val HOME = "/item/homepage"
    }
}
