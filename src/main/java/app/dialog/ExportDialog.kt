package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialog
import app.ext.ViewUtil
import app.listener.ViewClickDispatcher
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.ExportItemAdapter
import com.mivolio.aiwriter.beans.ExportBean
import com.mivolio.aiwriter.util.GeneralUtil

/**
 * 文章导出弹窗
 *
 */
class ExportDialog(context: Context) : BaseDialog(context) {
    val exportAdapter: ExportItemAdapter
    val rvExport by lazy {
        findViewById<RecyclerView>(R.id.rv_export)
    }
    val dismissTV by lazy {
        findViewById<TextView>(R.id.tv_dismiss)
    }
    /**
     * Multiplied by the app's screen point factor in initViews to give the content height; with
     * 220 and a factor of 2.0 that is 440 px.
     */
    var heightPercent: Int = 220
    var titleText: String = ""
    var subtitleText: String = ""

    init {
        // The list order sets the order of the items on screen: TXT first, then WeChat.
        val inner = arrayListOf<ExportBean>()
        inner.add(
            ExportBean(
                R.mipmap.ic_export_txt, "导出TXT"
            )
        )
        inner.add(ExportBean(R.mipmap.ic_export_wx, "导出至微信"))
        exportAdapter = ExportItemAdapter(inner)
    }

    override fun layoutId(): Int = R.layout.dialog_of_export

    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ScreenUtils.getScreenWidth()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        ViewUtil.setupRecycler(rvExport, exportAdapter, null, 6)
        // Set in initViews, so changes to heightPercent made after the views are built have no
        // effect.
        findViewById<View>(R.id.fl_content).layoutParams.height =
            (heightPercent * GeneralUtil.getScreentPointOfApp()).toInt()
        exportAdapter.itemListener = androidx.core.view.inputmethod.a_2(4, this)
        dismissTV.setOnClickListener(
            ViewClickDispatcher(
                3, this
            )
        )
    }
}
