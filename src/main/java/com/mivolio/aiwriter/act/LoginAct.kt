/*
 * Fields are checked locally first, then each request runs through launchWithLoading with shared
 * handlers, and the screen closes once shouldFinish turns true. An action blocked by the unchecked
 * agreement waits in afterAgree and runs when the ChoiceDialog is confirmed, which also checks the
 * box. The countdown starts as soon as the code request is launched, without waiting for the
 * reply, and onDestroy cancels it.
 */
package com.mivolio.aiwriter.act

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.dialog.ChoiceDialog
import app.listener.PrivacyPolicySpan
import app.listener.UserAgreementSpan
import app.vm.callbacks.ContactErrorToast
import app.vm.callbacks.LoginCodeResponseHandler
import app.vm.callbacks.LoginSuccessHandler
import app.vm.callbacks.getPhoneCode
import app.vm.callbacks.goLogin
import com.blankj.utilcode.util.RegexUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActLoginBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.util.Tos
import com.mivolio.aiwriter.vm.LoginActVM

/**
 * Login with phone number and SMS code: the code link sends a code (then counts down 60 s), the
 * button logs in; both need the agreement checked, which the dialog asks for.
 */
class LoginAct : BaseVMActivity<ActLoginBinding, LoginActVM>() {
    /**
     * This starts at 2, and initData replaces it with the LOGIN_ACT_TYPE extra when one is given.
     */
    var loginActType = 2

    /**
     * This runs 60 s with a tick each second. While it runs, the code link is grey and disabled,
     * so no second code can be asked for.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 42 800 ms left shows "42s".
            selfVB.tvGetcode.text = "${millisUntilFinished / 1000}s"
            selfVB.tvGetcode.setTextColor(getColor(R.color.gray_9d9ea2))
            selfVB.tvGetcode.isEnabled = false
        }

        // This puts the link back to its first text, colour and enabled state, so a new code can
        // be requested.
        override fun onFinish() {
            selfVB.tvGetcode.text = "获取验证码"
            selfVB.tvGetcode.isEnabled = true
            selfVB.tvGetcode.setTextColor(getColor(R.color.colorPrimary))
        }
    }
    lateinit var mLoginYSZCDialog: ChoiceDialog

    /** What the agreement dialog's confirm goes on with: sending the code or logging in. */
    private var afterAgree: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.act_login

    override fun bindViewModel(binding: ActLoginBinding, viewModel: LoginActVM) {
        binding.viewModel = viewModel
    }

    override fun initData() {
        initStatusBar(true)
        // The dialog is made here because BaseActivity calls initData before initListeners, which
        // attaches its listener.
        mLoginYSZCDialog = ChoiceDialog(this@LoginAct)
        loginActType = intent.getIntExtra("LOGIN_ACT_TYPE", loginActType)
    }

    override fun initViews() {
        titleBar.setTitleText("手机号登录")
        val fullText = "已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(fullText)
        // Without this movement method the text view would not pass taps to the spans.
        selfVB.textView31.movementMethod = LinkMovementMethod.getInstance()
        val userAgreementStart = fullText.indexOf("《用户协议》")
        // The span covers the whole 《用户协议》, brackets included; indexOf finds its only occurrence
        // in the fixed text.
        spannableString.setSpan(UserAgreementSpan(this), userAgreementStart, userAgreementStart + "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyPolicyStart = fullText.indexOf("《隐私政策》")
        spannableString.setSpan(PrivacyPolicySpan(this), privacyPolicyStart, privacyPolicyStart + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selfVB.textView31.text = spannableString
    }

    override fun initListeners() {
        setClickListeners(selfVB.tvGetcode, selfVB.btnLogin)
        selfVM.shouldFinish.observe {
            if (it) {
                this@LoginAct.finish()
            }
        }
        mLoginYSZCDialog.choiceListener = object : ChoiceDialog.ChoiceListener {
            override fun onConfirm() {
                // Confirming the dialog counts as agreement, then the action goes on.
                selfVM.agreeChecked.set(true)
                // The action stored by the last blocked whenAgreed call runs now; if none was
                // stored, nothing more happens.
                afterAgree?.invoke()
            }

            // Cancelling leaves the box unchecked, and the stored action waits until a later call
            // replaces it.
            override fun onCancel() {
            }
        }
    }

    override fun singleClick(v: View?) {
        // Clicks arrive through BaseActivity's debounce, so taps less than 500 ms apart are
        // dropped.
        when (v?.id) {
            R.id.tv_getcode -> sendCode()
            R.id.btn_login -> submitLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running countdown would keep updating this screen's views, so it is stopped here.
        // Setting the field to null turns later ?. calls into no-ops.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** Runs [action] when the agreement is checked; otherwise the dialog asks first. */
    private fun whenAgreed(action: () -> Unit) {
        // A null value counts as unchecked.
        if (selfVM.agreeChecked.get() == true) {
            action()
        } else {
            // Only the latest blocked action is kept, so a second tap before confirming replaces
            // the first.
            afterAgree = action
            mLoginYSZCDialog.show()
        }
    }

    fun sendCode() {
        val phone = selfVM.phone.get()
        when {
            TextUtils.isEmpty(phone) -> Tos.showToastShort("请输入手机号")
            // The number is trimmed before the pattern check, so leading or trailing spaces don't
            // fail it.
            !RegexUtils.isMobileSimple(phone?.trim()) -> Tos.showToastShort("请输入正确的手机号")
            else -> whenAgreed {
                // The reply goes to LoginCodeResponseHandler and errors to ContactErrorToast.
                selfVM.launchWithLoading({ selfVM.getPhoneCode() }, LoginCodeResponseHandler, ContactErrorToast)
                countDownTimer?.start()
            }
        }
    }

    fun submitLogin() {
        val phone = selfVM.phone.get()
        val code = selfVM.verifyCode.get()
        // The checks run in this order and only the first failure is shown. For example, an empty
        // code with a bad number reports the missing code.
        when {
            TextUtils.isEmpty(phone) -> Tos.showToastShort("请输入手机号")
            TextUtils.isEmpty(code) -> Tos.showToastShort("请输入验证码")
            !RegexUtils.isMobileSimple(phone.toString().trim()) -> Tos.showToastShort("请输入正确的手机号")
            // The code must be exactly 6 characters after trimming; what those characters are is
            // not checked here.
            code.toString().trim().length != 6 -> Tos.showToastShort("请输入正确的验证码")
            else -> whenAgreed {
                // The trimmed phone and code are sent as a two-entry map, and LoginSuccessHandler
                // gets the view model to act on success.
                selfVM.launchWithLoading(
                    { selfVM.goLogin(mapOf("phone" to phone.toString().trim(), "code" to code.toString().trim())) },
                    LoginSuccessHandler(selfVM),
                    ContactErrorToast,
                    true
                )
            }
        }
    }
}
