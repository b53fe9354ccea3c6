/*
 * Exercises SMS-code login, phone binding and logout against TestBackend.server, which records the
 * code it issued for each phone number. The Before hook clears the App token, login flag and user
 * info, so each test starts logged out. UI tests drive LoginAct or BindAct by setting text and
 * clicking bound views. logIn skips the UI: it calls apiService directly, hands the response to
 * GeneralUtil.loginSuccess and loads user info through MainVM. apiCall runs suspend calls in
 * GlobalScope and waits for them, so blocking test code can use them.
 */
package com.mivolio.aiwriter

import android.widget.TextView
import app.dialog.ChoiceDialog
import app.vm.callbacks.SettingRefreshCallback
import app.vm.callbacks.SettingRefreshErrorHandler
import app.vm.callbacks.unregisterRequest
import com.blankj.utilcode.util.SPUtils
import com.mivolio.aiwriter.act.BindAct
import com.mivolio.aiwriter.act.ChatAct
import com.mivolio.aiwriter.act.LoginAct
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.MainVM
import com.mivolio.aiwriter.vm.SettingActVM
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J4, J5 and log out (J18): SMS-code login, binding a phone, logging out, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        // These App fields are process-wide, so without this reset a login left by an earlier test
        // would carry over.
        App.token = null
        App.isLogin = false
        App.userInfo = null
    }

    /**
     * Pending bindings are executed so that bound values and handlers are in place before the test
     * types or clicks.
     */
    private fun loginAct() = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        .also { it.binding.executePendingBindings() }

    /** Types the phone and taps the code link: returns the code the stand-in sent. */
    private fun requestCode(act: LoginAct, phone: String): String {
        act.binding.etPhone.setText(phone)
        act.binding.tvGetcode.performClick()
        // The server records the code it sent for each phone, and that record is used both as the
        // signal that the request finished and as the code to type.
        TestBackend.waitFor { server.codeFor(phone) != null }
        Thread.sleep(550) // the next tap must not fall in the 500 ms click debounce
        return server.codeFor(phone)
    }

    @Test
    fun logsInWithTheCodeTheStandInSent() {
        val act = loginAct()
        // The agreement box is ticked first; otherwise tapping the code link only opens the
        // agreement dialog, as the third test shows.
        act.binding.remeberCheck.performClick()
        val code = requestCode(act, "13800000021")
        // The code link is disabled while its countdown runs, which shows the request succeeded.
        TestBackend.waitFor { !act.binding.tvGetcode.isEnabled } // the 60 s countdown runs
        act.binding.etPassword.setText(code)
        act.binding.btnLogin.performClick()
        // The activity finishing is the sign that login succeeded.
        TestBackend.waitFor { act.isFinishing }
        assertTrue(App.isLogin)
        // The token kept in memory must equal the one persisted under APP_TOKEN.
        assertEquals(App.token, SPUtils.getInstance().getString("APP_TOKEN"))
        // MainActivity loads the user info on LOGIN_SUCCESS.
        MainVM().loadUserInfo()
        TestBackend.waitFor { App.userInfo != null }
        assertEquals("13800000021", App.userInfo!!.mobile)
    }

    @Test
    fun aWrongCodeStaysLoggedOutWithTheServersMessage() {
        val act = loginAct()
        act.binding.remeberCheck.performClick()
        val code = requestCode(act, "13800000022")
        // Picks a code that cannot match the one issued: if the server sent "111111", "222222" is
        // typed; otherwise "111111" is typed.
        act.binding.etPassword.setText(if (code == "111111") "222222" else "111111")
        act.binding.btnLogin.performClick()
        // The toast is the signal that the failed reply was handled.
        TestBackend.waitFor { ShadowToast.shownToastCount() > 0 }
        assertFalse(App.isLogin)
        assertFalse(act.isFinishing)
        // The app's toasts (utilcodex) carry their text in their own view.
        assertEquals("验证码错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun withTheAgreementUncheckedNothingIsSentUntilTheDialogIsConfirmed() {
        val act = loginAct()
        act.binding.etPhone.setText("13800000023")
        act.binding.tvGetcode.performClick()
        // With the agreement unticked, tapping the link only shows a ChoiceDialog; no code is
        // requested until it is confirmed.
        val dialog = ShadowDialog.getLatestDialog() as ChoiceDialog
        assertTrue(dialog.isShowing)
        assertNull(server.codeFor("13800000023"))
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        TestBackend.waitFor { server.codeFor("13800000023") != null }
        // Confirming the dialog also ticks the agreement in the view model.
        assertTrue(act.viewModel.agreeChecked.get()!!)
    }

    @Test
    fun bindsAPhoneAndOpensChat() {
        // Binding happens within a logged-in session, so an account is logged in first.
        logIn("13800000024")
        val bind = Robolectric.buildActivity(BindAct::class.java).setup().get()
        bind.binding.executePendingBindings()
        // On this screen passwordEdit takes the phone to bind, forgotPasswordText requests its
        // code, and accountEdit takes that code.
        bind.binding.passwordEdit.setText("13800000025")
        bind.binding.forgotPasswordText.performClick()
        TestBackend.waitFor { server.codeFor("13800000025") != null }
        bind.binding.accountEdit.setText(server.codeFor("13800000025"))
        bind.findViewById<TextView>(R.id.btn_login).performClick()
        // Not bound before the agreement is accepted in the dialog that asks for it
        val agreement = ShadowDialog.getLatestDialog() as ChoiceDialog
        assertTrue(agreement.isShowing)
        assertFalse(bind.isFinishing)
        agreement.findViewById<TextView>(R.id.tv_confirm).performClick()
        TestBackend.waitFor { bind.isFinishing }
        assertEquals("13800000025", App.userInfo!!.mobile)
        // The bind screen itself starts ChatAct, so its own shadow records the Intent.
        assertEquals(ChatAct::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOutEndsTheSessionAndClearsWhatWasStored() {
        logIn("13800000026")
        // The token is kept so it can be replayed after logout.
        val token = App.token

        val vm = SettingActVM()
        // Sends the unregister request through launchWithLoading, with the success and error
        // callbacks the settings screen uses; success sets loggedOut.
        vm.launchWithLoading({ unregisterRequest() }, SettingRefreshCallback(vm), SettingRefreshErrorHandler(vm))
        TestBackend.waitFor { vm.loggedOut.get() == true }
        assertFalse(App.isLogin)
        assertNull(App.token)
        // SPUtils returns an empty string for a missing key, so both stored values are empty or
        // removed after logout.
        assertEquals("", SPUtils.getInstance().getString("APP_TOKEN"))
        assertEquals("", SPUtils.getInstance().getString("LOGIN_BEAN"))
        App.token = token
        // Replaying the old token shows the server no longer accepts it: the user info call
        // answers 4010.
        assertEquals(4010, apiCall { apiService.getUserInfo() }.code)
    }

    /** Logged in as the app stores a login, with the user info loaded. */
    private fun logIn(phone: String) {
        // The code is requested first so the server has one to match in the login call.
        apiCall { apiService.getPhoneCode(phone) }
        val bean = apiCall { apiService.goLogin(mapOf("phone" to phone, "code" to server.codeFor(phone))) }
        GeneralUtil.loginSuccess(bean.data, "phone_auth")
        MainVM().loadUserInfo()
        TestBackend.waitFor { App.userInfo != null }
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun <T> apiCall(block: suspend () -> T): T {
        val result = GlobalScope.async { block() }
        // getCompleted rethrows the call's exception if it failed, so a failing request fails the
        // test here.
        TestBackend.waitFor { result.isCompleted }
        return result.getCompleted()
    }
}
