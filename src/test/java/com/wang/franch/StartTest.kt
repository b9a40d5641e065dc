/*
 * Launches the app from its launcher intent, as the system would, against a freshly reset Backend.
 * It checks that the first screen is ActivityLogin with the username field visible, then draws
 * that screen into start.png. Native graphics mode lets the decor view render real pixels into the
 * bitmap.
 */
package com.wang.franch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.wang.franch.ui.ActivityLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, from its launcher intent, against the backend stand-in, and
 * writes the first screen to a PNG (README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherShowsTheLoginScreen() {
        freshBackend()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // A non-zero decor width shows that layout has run; Bitmap.createBitmap below throws on a
        // zero width or height.
        idleUntil("first frame") { activity.window.decorView.width > 0 }

        assertEquals(ActivityLogin::class.java, activity.javaClass)
        val username = activity.findViewById<View>(R.id.etUsername)
        assertEquals(View.VISIBLE, username.visibility)

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The screenshot.dir system property picks the output folder, defaulting to
        // target/screenshots under the working directory.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
