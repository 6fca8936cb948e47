package com.pellalix.niItem

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the host's part of starting the app (README). Starts the stand-in backend, signs in
 * as a stand-in user when -Drole is given (sign-in is a service outside this program), starts the
 * launcher activity on -Droute (the home page by default) and writes what the screen shows to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppLauncher {
    @Test
    fun start() {
        val route = System.getProperty("route")?.takeIf { it.isNotEmpty() }
        System.getProperty("role")?.takeIf { it.isNotEmpty() }?.let { TestSupport.signIn(it) }
        val activity = TestSupport.launch(route).get()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            TestSupport.idle()
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 360, 640)
        val bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = (route ?: MainActivity.HOME).substringBefore('?').trim('/').replace('/', '_')
        val out = File("target/screenshots/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
