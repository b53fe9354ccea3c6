/*
 * A bottom dialog that cannot be cancelled and shows the privacy notice with two tappable spans
 * plus agree and disagree buttons. initViews builds the text with the app name spliced in, marks
 * 《用户协议》 and 《隐私政策》 by computed character offsets, and turns on link movement so the spans take
 * taps. listener holds the AgreementListener for the two answers.
 */
package app.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import app.common.ActionClickDispatcher
import app.listener.PrivacyPolicySpan
import app.listener.UserAgreementSpan
import app.listeners.DialogClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.util.GeneralUtil

class PrivacyDialog(context: Context) : BaseDialog(context) {
    @JvmField
    var listener: AgreementListener? = null
    var agreeButton: Button? = null
    var disagreeButton: TextView? = null

    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
    }

    override fun layoutId(): Int = R.layout.dialog_splash

    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        // The width leaves 20 dp in total, and the height is 480 scaled units. Because the dialog
        // is not cancelable, neither back nor an outside tap closes it, so one of the buttons must
        // be used.
        window?.attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        window?.attributes?.height = (480 * GeneralUtil.getScreenScale()).toInt()
        this.setCancelable(false)
    }

    override fun initViews() {
        agreeButton = findViewById(R.id.btn_agree)
        disagreeButton = findViewById(R.id.tv_disagree)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val appName = context.resources.getString(R.string.app_name)
        val spanText = SpannableString(
            "感谢您使用$appName！\n\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n若选择不同意，将无法使用我们的产品和服务。"
        )
        // 《用户协议》 starts after the fixed prefix text and the app name
        val agreementStart: Int = 57 + appName.length
        val agreementEnd: Int = agreementStart + 6
        spanText.setSpan(UserAgreementSpan(context), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This skips the single 和 between the two titles; with the same four-character name, the
        // privacy span covers [68, 74).
        val privacyStart = agreementEnd + 1
        val privacyEnd = agreementEnd + 7
        spanText.setSpan(PrivacyPolicySpan(context), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.append(spanText)
        tvContent.setHintTextColor(ContextCompat.getColor(context, R.color.text_a5a8ac))
        // Lets the TextView pass touches to the spans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        agreeButton?.setOnClickListener(
            DialogClickListener(
                5, this
            )
        )
        disagreeButton?.setOnClickListener(
            ActionClickDispatcher(
                3, this
            )
        )
    }
}
