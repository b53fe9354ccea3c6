/*
 * Shows a bottom-anchored, full-width, cancelable sheet offering two export targets, TXT and
 * WeChat, in a RecyclerView. The item list and adapter are built in init, so the adapter already
 * exists when initViews binds it. initViews then sizes the core layout from heightRatio and
 * attaches listeners for item clicks and the dismiss text.
 */
package com.mivolio.aiwriter.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.ExportItemAdapter
import com.mivolio.aiwriter.beans.ExportBean
import com.mivolio.aiwriter.util.GeneralUtil
import t0.ExportItemListener
import v0.BaseDialog
import w0.ActivityClickListener
import z0.RecyclerViewHelper

/**
 * 导出文件的对话框
 **/
class ExportFileDialog(context: Context) : BaseDialog(context) {
    /**
     * Resolved by findViewById on first access, so it must not be read before the dialog's content
     * view holds the layout.
     */
    val rvExport: RecyclerView by lazy { findViewById(R.id.rv_export_file) }
    val exportAdapter: ExportItemAdapter
    val dismissTV: TextView by lazy { findViewById(R.id.dialog_dismiss) }
    /**
     * Multiplied by GeneralUtil.screenScale in initViews, so set it before the views are
     * created or the change has no effect.
     */
    var heightRatio: Int = 220
    var title = ""
    var lastText: String? = ""

    init {
        val exportList = mutableListOf<ExportBean>().apply {
            add(ExportBean(R.drawable.ic_export_txt, "导出TXT"))
            add(ExportBean(R.drawable.ic_export_wechat, "导出至微信"))
        }
        // ArrayList(...) copies the entries, so the adapter gets its own list rather than the
        // builder's MutableList.
        exportAdapter = ExportItemAdapter(ArrayList(exportList))
    }

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_export_file
    }

    override fun setupWindow() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The width is in pixels and spans the whole screen, so together with bottom gravity
            // the dialog fills the bottom edge.
            it.attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        RecyclerViewHelper.bindAdapter(rvExport, exportAdapter)
        val coreLayoutParams = findViewById<View>(R.id.ll_dialog_core).layoutParams
        // The result is truncated to whole pixels; for example, a scale of 2.5 gives 2.5 × 220 =
        // 550.
        coreLayoutParams.height = (GeneralUtil.screenScale * heightRatio).toInt()

        exportAdapter.itemClickListener = ExportItemListener(1, this)
        dismissTV.setOnClickListener(ActivityClickListener(2, this))
    }
}
