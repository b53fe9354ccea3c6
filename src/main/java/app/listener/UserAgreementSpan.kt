package app.listener

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.WebUrls
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.WebUrlAct

/**
 * The 《用户协议》 link of the login screens: opens the page in WebUrlAct, as PrivacyDialog's links do.
 */
open class UserAgreementSpan(
    private val activity: Activity,
    private val title: String = "用户协议",
    private val url: String = WebUrls.agreementUrl
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(activity, WebUrlAct::class.java)
        intent.putExtra("WEB_URL", url)
        intent.putExtra("TITLE_TEXT", title)
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.colorPrimary)
    }
}

/** The 《隐私政策》 link. */
class PrivacyPolicySpan(activity: Activity) : UserAgreementSpan(activity, "隐私政策", WebUrls.privacyUrl)
