/*
 * Makes a span that opens the membership agreement page in WebUrlAct when its text is tapped, and
 * restyles the link to the black message colour.
 */
package app.fileops

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.WebUrlAct
import com.mivolio.aiwriter.frm.VipFM
import app.common.WebUrls
import com.mivolio.aiwriter.ext.colorOf

class VipAgreementSpan(private val fm: VipFM) : ClickableSpan() {
    override fun onClick(widget: View) {
        // WebUrlAct receives the page title and address through the TITLE_TEXT and WEB_URL extras.
        fm.startActivity(
            Intent(fm.context, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "会员服务协议")
                .putExtra("WEB_URL", WebUrls.vipAgreementUrl)
        )
    }

    /**
     * Keeps the link look of the span but drops the underline and uses the message colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the link colour and underline first, so the two assignments below
        // must follow it to override them.
        super.updateDrawState(ds)
        ds.color = fm.colorOf(R.color.black_1A1920)
        ds.isUnderlineText = false
    }
}
