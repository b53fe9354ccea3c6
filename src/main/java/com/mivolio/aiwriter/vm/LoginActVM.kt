package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.MyActUiBean

/**
 * Holds the login form fields and agreement state.
 */
class LoginActVM : BaseViewModel() {
    @JvmField
    var phone = ObservableField<String>()
    @JvmField
    var verifyCode = ObservableField<String>()
    var passwordText = ObservableField<String>()

    /** 用户协议是否勾选 */
    @JvmField
    var agreeChecked = ObservableField(false)

    /**
     * This creates an object and drops it, so it has no effect.
     */
    init {
        ObservableField<Any>()
    }

    val loginEnabled = ObservableField(false)

    /** The logged-in user, as App holds it after a login. */
    val loginUser = ObservableField<MyActUiBean?>()

    /** Set when the screen is done and closes. */
    val shouldFinish = ObservableField(false)

    /** A login of [loginType] for [userId] has finished: the screen closes. */
    fun onLoginResult(loginType: Int, userId: String?, msg: String?) {
        shouldFinish.set(true)
    }
}
