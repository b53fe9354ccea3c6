package com.mivolio.aiwriter

import android.os.Looper
import backend.BackendServer
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.MainVM
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once per test JVM class loader; the app's base URL setting points at it.
 */
object TestBackend {
    /**
     * Port 0 takes any free port. The base URL property is set only on the first access, so each
     * test class touches server in a field before it builds any screen.
     */
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("aiwriter.baseUrl", it.baseUrl()) }
    }

    /**
     * Logs [phone] in with the code the stand-in sent it, as LoginAct does; with [loadInfo], the user
     * info then loads as on the main screen. Returns the token.
     */
    fun login(phone: String, loadInfo: Boolean = false): String {
        val token = runBlocking {
            apiService.getPhoneCode(phone)
            apiService.goLogin(mapOf("phone" to phone, "code" to server.codeFor(phone))).data.token
        }
        App.token = token
        App.isLogin = true
        if (loadInfo) {
            // Cleared so that the wait below can end only on freshly loaded info.
            App.userInfo = null
            MainVM().loadUserInfo()
            waitFor { App.userInfo?.mobile == phone }
        }
        return token
    }

    /** Runs the main looper until [done] holds, as the app's requests answer on the main thread. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs the main-thread work already queued. The sleep gives the server threads
            // time to answer before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
