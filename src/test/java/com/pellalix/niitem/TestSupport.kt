package com.pellalix.niItem

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.session.UserPrefs
import com.pellalix.viewmodel.business.model.AgentLoginModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.StubServer

/** Shared by the tests: the stand-in backend, the app's start, and waiting for its work. */
object TestSupport {
    private var server: StubServer? = null

    /** Starts the stand-in backend once, on a free port, and points the app at it. */
    fun startBackend(): StubServer = server ?: StubServer(0).start().also {
        server = it
        System.setProperty("niitem.api.base", it.baseUrl)
    }

    fun signIn(roleName: String = "1") {
        UserPrefs.setPlatformUserInfo(AgentLoginModel("INV1", "MINV1", roleName, "session-1", "uuid-1"))
    }

    /** Starts the app's launcher activity on [route] (the home page when null). */
    fun launch(route: String? = null): ActivityController<MainActivity> {
        startBackend()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (route != null) intent.putExtra(MainActivity.EXTRA_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    fun page(controller: ActivityController<MainActivity>): Fragment =
        controller.get().supportFragmentManager.fragments.first()

    /** Destroys and recreates [fragment]'s view while the fragment itself stays, as the back stack does. */
    fun recreateView(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (background requests finish), at most 5 s. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue("condition not reached", condition())
    }
}
