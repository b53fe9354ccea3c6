package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.OptionClickDispatcher
import app.base.BaseDialog
import app.common.ActionClickDispatcher
import app.ext.ViewUtil
import app.listener.AdapterClickDispatcher
import app.listener.ViewClickDispatcher
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.StyleOfArticleBlueAdapter
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar

/**
 * 文章风格选择页面
 */
class ArticleStyleDialog(context: Context) : BaseDialog(context) {
    val numAdapter = StyleOfArticleBlueAdapter()
    val styleAdapter = StyleOfArticleBlueAdapter()
    val languageAdapter = StyleOfArticleBlueAdapter()
    val purposeAdapter = StyleOfArticleBlueAdapter()
    var num = ""
    var style = ""
    var language = ""
    var purpose = ""
    /**
     * The default value differs from every label the seek bar writes, so it stays until the bar is
     * first moved.
     */
    var intensity = "中等"
    var homeFuncs: HomeFuncsBean? = null
    var gaixieGroup: Group? = null
    var suoxieGroup: Group? = null
    var runseGroup: Group? = null
    var xuxieGroup: Group? = null
    var kuoxieGroup: Group? = null
    var listener: StyleListener? = null

    //当前的改写 方式
    var mode: String = "gaixie"

    interface StyleListener {
        fun onStyleChosen(num: String, style: String, language: String, purpose: String, intensity: String)
    }

    override fun layoutId(): Int = R.layout.dialog_of_article_style

    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ScreenUtils.getScreenWidth()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        val rvNum = findViewById<RecyclerView>(R.id.rvNum)
        ViewUtil.setupRecycler(rvNum, numAdapter, GridLayoutManager(context, 3), 4)
        val rvStyle = findViewById<RecyclerView>(R.id.rvStyle)
        ViewUtil.setupRecycler(rvStyle, styleAdapter, GridLayoutManager(context, 3), 4)
        val rvLanguage = findViewById<RecyclerView>(R.id.rvLanguage)
        ViewUtil.setupRecycler(rvLanguage, languageAdapter, GridLayoutManager(context, 3), 4)
        val rvPurpose = findViewById<RecyclerView>(R.id.rvShouzhong)
        ViewUtil.setupRecycler(rvPurpose, purposeAdapter, GridLayoutManager(context, 3), 4)
        findViewById<View>(R.id.tv_navi_pop).setOnClickListener(
            ActionClickDispatcher(2, this)
        )
        findViewById<View>(R.id.tv_write).setOnClickListener(
            OptionClickDispatcher(4, this)
        )
        findViewById<View>(R.id.tv_hidden).setOnClickListener(
            ViewClickDispatcher(5, this)
        )
        findViewById<BubbleSeekBar>(R.id.sb_range).setOnProgressChangedListener(object : BubbleSeekBar.ProgressChangedListener {
            override fun onProgressChanged(progress: Int, progressFloat: Float) {
                // Progress is split into bands: below 1, from 1 to below 2, from 2 to below 3, and
                // 3 or more. For example, 2.5 gives "重度".
                when {
                    progressFloat < 1.0f -> {
                        intensity = "轻度"
                    }
                    progressFloat < 2.0f -> {
                        intensity = "中度"
                    }
                    progressFloat < 3.0f -> {
                        intensity = "重度"
                    }
                    else -> {
                        intensity = "完全重写"
                    }
                }
            }

            override fun getProgressOnActionUp() {

            }

            override fun getProgressOnFinally() {

            }

        })
        // numAdapter and purposeAdapter share ItemSelectListener and are told apart by the index 0
        // or 1.
        numAdapter.listener = ItemSelectListener(this, 0)
        styleAdapter.listener = androidx.core.view.inputmethod.a_2(5, this)
        languageAdapter.listener = AdapterClickDispatcher(3, this)
        purposeAdapter.listener = ItemSelectListener(this, 1)

        gaixieGroup = findViewById(R.id.gr_gaixie)
        suoxieGroup = findViewById(R.id.gr_suoxie)
        runseGroup = findViewById(R.id.gr_runse)
        xuxieGroup = findViewById(R.id.gr_xuxie)
        kuoxieGroup = findViewById(R.id.gr_kuoxie)
        // The groups are only set just above, so a mode applied before initViews only updates
        // mode; it is applied to the views here.
        applyMode(mode)
    }

    /**
     * Shows and hides the five option groups for the given mode. An unknown key updates mode but
     * leaves every group as it was.
     */
    fun applyMode(key: String) {
        mode = key
        when (key) {
            "gaixie" -> {
                suoxieGroup?.let {
                    ViewUtil.show(it)
                }
                gaixieGroup?.let {
                    ViewUtil.hide(it)
                }
                xuxieGroup?.let {
                    ViewUtil.hide(it)
                }
                runseGroup?.let {
                    ViewUtil.hide(it)
                }
                kuoxieGroup?.let {
                    ViewUtil.hide(it)
                }
            }
            "suoxie" -> {
                suoxieGroup?.let {
                    ViewUtil.hide(it)
                }
                gaixieGroup?.let {
                    ViewUtil.show(it)
                }
                xuxieGroup?.let {
                    ViewUtil.show(it)
                }
                runseGroup?.let {
                    ViewUtil.hide(it)
                }
                kuoxieGroup?.let {
                    ViewUtil.hide(it)
                }
            }
            "xuxie" -> {
                suoxieGroup?.let {
                    ViewUtil.hide(it)
                }
                gaixieGroup?.let {
                    ViewUtil.show(it)
                }
                xuxieGroup?.let {
                    ViewUtil.show(it)
                }
                runseGroup?.let {
                    ViewUtil.hide(it)
                }
                kuoxieGroup?.let {
                    ViewUtil.hide(it)
                }
            }
            "runse" -> {
                suoxieGroup?.let {
                    ViewUtil.show(it)
                }
                gaixieGroup?.let {
                    ViewUtil.hide(it)
                }
                xuxieGroup?.let {
                    ViewUtil.show(it)
                }
                runseGroup?.let {
                    ViewUtil.hide(it)
                }
                kuoxieGroup?.let {
                    ViewUtil.hide(it)
                }
            }
            "kuoxie" -> {
                suoxieGroup?.let {
                    ViewUtil.hide(it)
                }
                gaixieGroup?.let {
                    ViewUtil.show(it)
                }
                xuxieGroup?.let {
                    ViewUtil.hide(it)
                }
                runseGroup?.let {
                    ViewUtil.hide(it)
                }
                kuoxieGroup?.let {
                    ViewUtil.show(it)
                }
            }
        }
    }
}
