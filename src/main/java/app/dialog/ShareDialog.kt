/*
 * A bottom sheet with two share targets, WeChat Moments and WeChat, that reuses the export layout
 * and ExportItemAdapter. The items are built in init. initViews binds them, sets flLayout's height
 * from heightPercent, retitles the sheet to 分享, and hands item taps and the cancel text to
 * dispatchers built with this dialog and code 6.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialog
import app.listener.ItemClickDispatcher
import app.listener.ViewClickDispatcher
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.ExportItemAdapter
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.beans.ExportBean
import com.mivolio.aiwriter.util.GeneralUtil

class ShareDialog(context: Context) : BaseDialog(context) {
    val rvExport by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    val dismissTV by lazy {
        findViewById<TextView>(R.id.tvCancel)
    }
    /**
     * Applied once in initViews after multiplying by the screen scale, so 220 at scale 2 gives 440
     * pixels.
     */
    var heightPercent: Int = 220
    @JvmField
    var titleText: String = ""
    @JvmField
    var subtitleText: String = ""
    @JvmField
    val shareAdapter: ExportItemAdapter

    init {
        val inner = arrayListOf<ExportBean>()
        inner.add(
            ExportBean(
                R.mipmap.icon_wx_moment, "分享至朋友圈"
            )
        )
        inner.add(ExportBean(R.mipmap.icon_wechat_round, "分享至微信"))
        shareAdapter = ExportItemAdapter(inner)
    }

    override fun layoutId(): Int = R.layout.dialog_export

    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ScreenUtils.getScreenWidth()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        rvExport.setupRecyclerView(shareAdapter, null)
        findViewById<View>(R.id.flLayout).layoutParams.height =
            (heightPercent * GeneralUtil.getScreenScale()).toInt()
        // dialog_export is shared with ExportDialog, so the title is overwritten here.
        findViewById<TextView>(R.id.tv_title).text = "分享"

        shareAdapter.setOnItemClickListener(ItemClickDispatcher(6, this))
        dismissTV.setOnClickListener(
            ViewClickDispatcher(
                6, this
            )
        )
    }
}
