/*
 * A bottom sheet that lists two export targets, TXT and WeChat, built in init so the adapter
 * exists before any view does. initViews binds the adapter with no explicit layout manager and
 * sets the flLayout container's height from heightPercent. It also sends item taps and the cancel
 * text to dispatchers that receive this dialog.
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

/**
 * 文章导出弹窗
 *
 */
class ExportDialog(context: Context) : BaseDialog(context) {
    @JvmField
    val exportAdapter: ExportItemAdapter
    /**
     * Resolved on first access, which happens in initViews after the layout has been set.
     */
    val rvExport by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    val dismissTV by lazy {
        findViewById<TextView>(R.id.tvCancel)
    }
    /**
     * initViews multiplies this by GeneralUtil.getScreenScale() to get flLayout's pixel height; at
     * a scale of 3 the default gives 660. Changing it after initViews has run does not resize the
     * view.
     */
    var heightPercent: Int = 220
    @JvmField
    var titleText: String = ""
    @JvmField
    var subtitleText: String = ""

    init {
        val inner = arrayListOf<ExportBean>()
        inner.add(
            ExportBean(
                R.mipmap.icon_txt, "导出TXT"
            )
        )
        inner.add(ExportBean(R.mipmap.icon_wechat_round, "导出至微信"))
        exportAdapter = ExportItemAdapter(inner)
    }

    override fun layoutId(): Int = R.layout.dialog_export

    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ScreenUtils.getScreenWidth()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        rvExport.setupRecyclerView(exportAdapter, null)
        findViewById<View>(R.id.flLayout).layoutParams.height =
            (heightPercent * GeneralUtil.getScreenScale()).toInt()
        // Item taps use code 4 and the cancel text uses code 3.
        exportAdapter.setOnItemClickListener(ItemClickDispatcher(4, this))
        dismissTV.setOnClickListener(
            ViewClickDispatcher(
                3, this
            )
        )
    }
}
