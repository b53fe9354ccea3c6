package com.mivolio.aiwriter.adp

import android.content.Intent
import app.common.WebUrls
import app.library.LibItem
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.DocResultAct
import com.mivolio.aiwriter.act.ReportAct
import com.mivolio.aiwriter.act.ServiceAct
import com.mivolio.aiwriter.act.SettingAct
import com.mivolio.aiwriter.act.SuperDocResultAct
import com.mivolio.aiwriter.act.WebUrlAct
import com.mivolio.aiwriter.beans.MyActFunListItemBean
import com.mivolio.aiwriter.frm.FileLibFM
import com.mivolio.aiwriter.frm.MyFM

/**
 * Row taps of the My page menu and of the library list.
 */
object ItemClickListener {

    /** Keys whose results the super result screen writes (super writing, interpretation, marking, proofreading). */
    private val SUPER_KEYS = arrayOf(
        "workSummary", "researchReport", "casePlaining", "reportInterpret",
        "articleInterpretation", "contentSmelt", "mgc", "contentProofread"
    )

    /** Each menu row opens what its icon names; the push row is handled by its switch. */
    fun bindData(fm: MyFM) = OnItemClickListener { adapter, _, position ->
        val item = adapter.getItem(position) as MyActFunListItemBean
        // Rows are matched by their icon resource, so changing a row's icon changes what it opens.
        // A row with any other icon does nothing on tap.
        when (item.icon) {
            R.mipmap.myicon_setting -> fm.openActivity(SettingAct::class.java)
            R.mipmap.myicon_service -> fm.openActivity(ServiceAct::class.java)
            R.mipmap.myicon_yhxy -> fm.startActivity(
                Intent(fm.mContext, WebUrlAct::class.java)
                    .putExtra("WEB_URL", WebUrls.agreementUrl).putExtra("TITLE_TEXT", "用户协议")
            )
            R.mipmap.myicon_yszc -> fm.startActivity(
                Intent(fm.mContext, WebUrlAct::class.java)
                    .putExtra("WEB_URL", WebUrls.privacyUrl).putExtra("TITLE_TEXT", "隐私政策")
            )
            R.mipmap.myicon_jubao -> fm.openActivity(ReportAct::class.java)
            // Account deletion asks for confirmation first; nothing shows when the fragment has no
            // confirm dialog.
            R.mipmap.myicon_delete -> fm.confirmDialog?.show("注销后账号及其数据将被删除，确定注销吗？", MyFM.ConfirmListener(fm))
        }
    }

    /** A saved result opens in its result screen, which reads the row and its file instead of generating. */
    fun bindData(fm: FileLibFM) = OnItemClickListener { adapter, _, position ->
        val item = adapter.getItem(position) as LibItem
        // Any key starting with super also opens the super result screen, so a new super key needs
        // no entry in SUPER_KEYS.
        val cls = if (item.key in SUPER_KEYS || item.key.startsWith("super")) SuperDocResultAct::class.java
        else DocResultAct::class.java
        // ISFROM_LIB and UID_OF_LIB make the result screen load the saved row instead of
        // generating. The item title serves as both the screen title and the document title.
        fm.startActivity(
            Intent(fm.mContext, cls)
                .putExtra("TITLE_TEXT", item.title)
                .putExtra("DOC_WRITE_TITLE", item.title)
                .putExtra("DOC_TYPE_KEY", item.key)
                .putExtra("ISFROM_LIB", true)
                .putExtra("UID_OF_LIB", item.uid)
        )
    }
}
