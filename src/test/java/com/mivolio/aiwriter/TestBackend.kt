package com.mivolio.aiwriter

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once per test JVM class loader; the app's base URL setting points at it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("aiwriter.baseUrl", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds, as the app's requests answer on the main thread. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
