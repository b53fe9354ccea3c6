/*
 * Shows a bottom-anchored, full-width, cancelable share sheet with two targets, friend circle and
 * WeChat. It reuses the export dialog's layout and relabels its title. As in the export dialog,
 * the adapter is built in init so initViews can bind it, size the core layout from heightRatio and
 * attach the item and dismiss listeners.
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
import t0.ShareItemListener
import v0.BaseDialog
import y0.ShareDismissListener
import z0.RecyclerViewHelper

/**
 * 分享文件的对话框
 **/
class ShareFileDialog(context: Context) : BaseDialog(context) {
    val rvExport: RecyclerView by lazy { findViewById(R.id.rv_export_file) }
    val shareAdapter: ExportItemAdapter
    val dismissTV: TextView by lazy { findViewById(R.id.dialog_dismiss) }
    /**
     * It is read only in initViews, where it is multiplied by GeneralUtil.screenScale, so later
     * changes do not resize a dialog that has already been laid out.
     */
    var heightRatio: Int = 220
    var title = ""
    var lastText: String? = ""

    init {
        val shareList = mutableListOf<ExportBean>().apply {
            add(ExportBean(R.drawable.ic_friend_circle, "分享至朋友圈"))
            add(ExportBean(R.drawable.ic_export_wechat, "分享至微信"))
        }
        // The list is copied into a new ArrayList, so the adapter does not share the builder's
        // list.
        shareAdapter = ExportItemAdapter(ArrayList(shareList))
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
            it.attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        RecyclerViewHelper.bindAdapter(rvExport, shareAdapter)
        val coreLayoutParams = findViewById<View>(R.id.ll_dialog_core).layoutParams
        coreLayoutParams.height = (GeneralUtil.screenScale * heightRatio).toInt()
        // The title is overwritten because the layout is dialog_export_file, shared with the
        // export dialog.
        findViewById<TextView>(R.id.tv_dialog_title).text = "分享"

        shareAdapter.itemClickListener = ShareItemListener(this, 1)
        dismissTV.setOnClickListener(ShareDismissListener(this))
    }
}
