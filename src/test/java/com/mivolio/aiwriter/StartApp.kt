package com.mivolio.aiwriter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivolio.aiwriter.act.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start (README): starts the backend stand-in, launches the launcher SplashAct in its
 * host (Robolectric), agrees to the first-start privacy dialog, follows the splash to the screen it
 * opens, prints that screen with its visible texts and saves a PNG of it as target/start-screen.png.
 * Run it with `mvn -B -ntp test -Dtest=StartApp -Dquiet.tests=false` (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /** SplashAct -> (privacy dialog) -> MainActivity, as a user starting the app for the first time. */
        fun startToMain(agree: Boolean): MainActivity {
            // With no consent stored yet, setup() shows the privacy dialog.
            val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
            // The null-safe calls mean no click happens when no dialog is showing or when agree is
            // false.
            if (agree) ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_agree)?.performClick()
            TestBackend.waitFor { splash.isFinishing }
            // MainActivity is built from the intent the splash started, so its extras reach the
            // screen.
            val next = shadowOf(splash).nextStartedActivity
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // Waits until the first page is resumed, so callers get a settled screen.
            TestBackend.waitFor { main.fragments.isNotEmpty() && main.fragments[0].isResumed }
            return main
        }

        private fun texts(v: View, out: MutableList<String>) {
            // Skips hidden views and any subtree with no visible area on screen.
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
    }

    @Test
    fun start() {
        println("backend stand-in: ${TestBackend.server.baseUrl()}")
        val main = startToMain(agree = true)
        // Either the user info has arrived or there is no login to fetch it for. Either way the
        // printed screen is settled.
        TestBackend.waitFor { App.userInfo != null || !App.isLogin }
        val root = main.window.decorView
        println("screen: ${main.javaClass.simpleName}, pages: ${main.fragments.map { it.javaClass.simpleName }}")
        println("visible texts: " + mutableListOf<String>().also { texts(root, it) })
        // A view not yet laid out has size 0, which createBitmap refuses, so each side is at least
        // 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
