/*
 * A clickable span that starts WebUrlAct with its url and title as the WEB_URL and TITLE_TEXT
 * extras and paints the link in colorPrimary. PrivacyPolicySpan only swaps those two values.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.WebUrls
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.WebUrlAct

/**
 * The 《用户协议》 link of the privacy dialog and the login screens: opens the page in WebUrlAct.
 */
open class UserAgreementSpan(
    private val context: Context,
    private val title: String = "用户协议",
    private val url: String = WebUrls.agreementUrl
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(context, WebUrlAct::class.java)
        // These are the extra keys WebUrlAct reads for the page and its title.
        intent.putExtra("WEB_URL", url)
        intent.putExtra("TITLE_TEXT", title)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super keeps ClickableSpan's default underline; only the colour is replaced afterwards.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
}

/** The 《隐私政策》 link. */
class PrivacyPolicySpan(context: Context) : UserAgreementSpan(context, "隐私政策", WebUrls.privacyUrl)
