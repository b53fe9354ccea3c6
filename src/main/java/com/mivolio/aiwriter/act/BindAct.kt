/*
 * Binds a phone number to the account: the user enters a phone and a verification code, asks for
 * the code through a button locked for 60 seconds, agrees to the terms, and submits. Code requests
 * pass through the view model: a valid click writes a marker into passwordText, the observer sends
 * the request and starts the countdown, and the countdown's end clears the marker. Results come
 * back through shouldFinish or loginEnabled, which close the screen, the latter after recording
 * the phone and opening ChatAct.
 */
package com.mivolio.aiwriter.act

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.vm.callbacks.BindPhoneSuccessHandler
import app.vm.callbacks.ContactErrorToast
import app.vm.callbacks.LoginCodeResponseHandler
import app.vm.callbacks.getPhoneCode
import app.vm.callbacks.requestBindPhone
import com.blankj.utilcode.util.RegexUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActLoginBindBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.util.Tos
import com.mivolio.aiwriter.vm.LoginActVM
import app.dialog.ChoiceDialog
import app.listener.PrivacyPolicySpan
import app.listener.UserAgreementSpan

class BindAct : BaseVMActivity<ActLoginBindBinding, LoginActVM>() {
    /**
     * Defaults to 2 and is replaced in initData by the LOGIN_ACT_TYPE intent extra only when that
     * extra is present.
     */
    var loginActType = 2
    /**
     * Runs 60000 ms with a tick every 1000 ms, locking the get-code text while it counts; started
     * from the passwordText observer and cancelled in onDestroy.
     */
    private var countDownTimer:CountDownTimer? = object: CountDownTimer(60 *1000, 1000){
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, truncated, so 59400 ms shows as 59s.
            selfVB.forgotPasswordText.text = "${millisUntilFinished/1000}s"
            selfVB.forgotPasswordText.setTextColor(getColor(R.color.gray_9d9ea2))
            selfVB.forgotPasswordText.isEnabled =false
        }

        override fun onFinish() {
            selfVB.forgotPasswordText.text  ="获取验证码"
            selfVB.forgotPasswordText.isEnabled = true
            selfVB.forgotPasswordText.setTextColor(getColor(R.color.colorPrimary))
            // Clearing the marker lets the next valid get-code click set it to getCode again as a
            // new value.
            selfVM.passwordText.set(null)
        }

    }
    lateinit var mLoginYSZCDialog:ChoiceDialog
    override fun getLayoutId(): Int {
        return R.layout.act_login_bind
    }

    override fun bindViewModel(
        binding: ActLoginBindBinding,
        viewModel: LoginActVM
    ) {
        binding.setViewModel(viewModel)
    }

    override fun normalClick(v: View?) {
        if(v?.id  == R.id.btn_login){
            //登录并绑定
            submitBind()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps onTick and onFinish from touching views of a destroyed screen;
        // nulling it makes later null-checked calls do nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Clears a loading indicator that may still be showing when the screen comes back to the
        // foreground.
        selfVM.uiState.showLoading.value = false
    }

    override fun singleClick(v: View?) {
        if(v?.id ==R.id.tv_getcode){
            val vm = selfVM
            // Checks run in order, first an empty phone, then the format of the trimmed number;
            // only a phone passing both sets the marker that the observer in initListeners reacts
            // to.
            if (TextUtils.isEmpty(vm.phone.get())) {
                Tos.showToastShort("请输入手机号")
            } else if (!RegexUtils.isMobileSimple(vm.phone.get()?.trim())) {
                Tos.showToastShort("请输入正确的手机号")
            }else {
                vm.passwordText.set("getCode")
            }
        }
    }

    override fun initData() {
        initStatusBar(true)
        setStatusBarColor(R.color.gray_F7F8FA)
        mLoginYSZCDialog =  ChoiceDialog(this@BindAct)
        loginActType= intent.getIntExtra("LOGIN_ACT_TYPE",loginActType)

    }

    override fun initListeners() {
        setClickListeners(selfVB.forgotPasswordText, findViewById(R.id.btn_login))
        selfVM.passwordText.observe {
            // Only the marker value triggers a request; the null written by onFinish passes
            // through without effect.
            if("getCode"==it) {
                val vm = selfVM
                vm.launchWithLoading(
                    { vm.getPhoneCode() },
                    LoginCodeResponseHandler,
                    ContactErrorToast)
                // The countdown is started in the same step as the request, so the get-code text
                // locks for 60 seconds.
                countDownTimer?.start()
            }
        }
        selfVM.shouldFinish.observe {
            if(it){
                this@BindAct.finish()
            }
        }
        selfVM.loginEnabled.observe {
            if(it){
                //记录手机号
                App.userInfo?.mobile = selfVM.phone.get().toString()
                openActivity(ChatAct::class.java)
                this@BindAct.finish()
            }
        }

        // Confirming ticks the agreement box and runs submitBind again, which now passes the
        // agreement check; cancelling leaves the form as it was and submits nothing.
        mLoginYSZCDialog.choiceListener = object : ChoiceDialog.ChoiceListener{
            override fun onConfirm() {
                selfVM.agreeChecked.set(true)
                submitBind()
            }
            override fun onCancel() {

            }

        }
    }


    override fun initViews() {
        val fullText = "已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(fullText)

        // 设置 TextView 的 movement method 以响应点击事件
        selfVB.registerText.movementMethod = LinkMovementMethod.getInstance()

        // 为 "《用户协议》" 设置自定义 Span
        val userAgreementStart = fullText.indexOf("《用户协议》")
        // With this text the user agreement span covers indices 6 to 12 and the privacy policy
        // span 13 to 19; EXCLUSIVE_EXCLUSIVE keeps either span from growing over text inserted at
        // its edges.
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        val userAgreementSpan = UserAgreementSpan(this)
        spannableString.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 为 "《隐私政策》" 设置自定义 Span
        val privacyPolicyStart = fullText.indexOf("《隐私政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length
        val privacyPolicySpan = PrivacyPolicySpan(this)
        spannableString.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置到 TextView
        selfVB.registerText.text = spannableString
    }

    /**
     * Shows one toast for the first failing check, in this order: empty phone, empty code, phone
     * format, then a code that is not 6 characters after trimming, so " 12345 " fails as 5.
     */
    fun submitBind() {
        val vm = selfVM
        val phone = vm.phone.get()
        val code = vm.verifyCode.get()
        when {
            TextUtils.isEmpty(phone) -> {
                Tos.showToastShort("请输入手机号")
            }

            TextUtils.isEmpty(code) -> {
                Tos.showToastShort("请输入验证码")
            }

            !RegexUtils.isMobileSimple(phone.toString().trim()) -> {
                Tos.showToastShort("请输入正确的手机号")
            }

            code.toString().trim().length != 6 -> {
                Tos.showToastShort("请输入正确的验证码")
            }

            // Unchecked, the dialog asks; its confirm checks the box and submits again.
            vm.agreeChecked.get() != true -> {
                mLoginYSZCDialog.show()
            }

            else -> {

                // Both values are non-empty by this point, so the empty-string fallbacks never
                // apply; success goes to BindPhoneSuccessHandler with the view model and errors to
                // ContactErrorToast.
                vm.launchWithLoading(
                    { vm.requestBindPhone(phone ?: "",code?:"") },
                    BindPhoneSuccessHandler(vm),
                    ContactErrorToast,
                    true)
            }

        }
    }
}
