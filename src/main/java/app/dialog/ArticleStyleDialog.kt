/*
 * A bottom-sheet dialog for picking rewrite options: four three-column choice grids (num, style,
 * language, purpose) and a seek bar that sets an intensity label. initViews binds the grids, hands
 * each grid and button a click object built with this dialog, caches five Group views, and then
 * calls applyMode so only the groups for the current mode are visible. The chosen values live in
 * public string fields whose order matches the five parameters of StyleListener.onStyleChosen.
 * mode can be assigned before the views exist, because initViews applies the stored value as its
 * last step.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialog
import app.listener.AdapterClickDispatcher
import app.listener.ItemClickDispatcher
import app.listener.ViewClickDispatcher
import app.listeners.DialogClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.StyleOfArticleBlueAdapter
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.ext.hide
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.show
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar

/**
 * 文章风格选择页面
 */
class ArticleStyleDialog(context: Context) : BaseDialog(context) {
    /**
     * Each adapter gets its own RecyclerView in initViews and starts with no items set here.
     */
    @JvmField
    val numAdapter = StyleOfArticleBlueAdapter()
    @JvmField
    val styleAdapter = StyleOfArticleBlueAdapter()
    @JvmField
    val languageAdapter = StyleOfArticleBlueAdapter()
    @JvmField
    val purposeAdapter = StyleOfArticleBlueAdapter()
    /**
     * The selected values start empty; none of the code in this class writes num, style, language
     * or purpose.
     */
    @JvmField
    var num = ""
    @JvmField
    var style = ""
    @JvmField
    var language = ""
    @JvmField
    var purpose = ""
    /**
     * Starts as "中等" and is changed only by the seek bar listener, which writes one of four other
     * labels. It therefore keeps this value until the bar first reports progress.
     */
    @JvmField
    var intensity = "中等"
    var homeFuncs: HomeFuncsBean? = null
    /**
     * These stay null until initViews looks them up; applyMode's safe calls skip any group that is
     * still null.
     */
    var gaixieGroup: Group? = null
    var suoxieGroup: Group? = null
    var runseGroup: Group? = null
    var xuxieGroup: Group? = null
    var kuoxieGroup: Group? = null
    @JvmField
    var listener: StyleListener? = null

    //当前的改写 方式
    var mode: String = "gaixie"

    /**
     * The five strings arrive in the order num, style, language, purpose, intensity.
     */
    interface StyleListener {
        fun onStyleChosen(num: String, style: String, language: String, purpose: String, intensity: String)
    }

    override fun layoutId(): Int = R.layout.dialog_doc_edit

    /**
     * The sheet is anchored to the bottom at full screen width, and either the back key or a tap
     * outside closes it.
     */
    override fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ScreenUtils.getScreenWidth()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        val rvNum = findViewById<RecyclerView>(R.id.rvNum)
        // Every grid uses three columns.
        rvNum.setupRecyclerView(numAdapter, GridLayoutManager(context, 3))
        val rvStyle = findViewById<RecyclerView>(R.id.rvStyle)
        rvStyle.setupRecyclerView(styleAdapter, GridLayoutManager(context, 3))
        val rvLanguage = findViewById<RecyclerView>(R.id.rvLanguage)
        rvLanguage.setupRecyclerView(languageAdapter, GridLayoutManager(context, 3))
        val rvPurpose = findViewById<RecyclerView>(R.id.rvShouzhong)
        rvPurpose.setupRecyclerView(purposeAdapter, GridLayoutManager(context, 3))
        // Cancel and the close icon each get a dispatcher with the same code 5, while confirm gets
        // a different listener type with code 4.
        findViewById<View>(R.id.tvCancel).setOnClickListener(
            ViewClickDispatcher(5, this)
        )
        findViewById<View>(R.id.tvConfirmEdit).setOnClickListener(
            DialogClickListener(4, this)
        )
        findViewById<View>(R.id.ivClose).setOnClickListener(
            ViewClickDispatcher(5, this)
        )
        // Each progress change maps onto four bands: below 1 gives "轻度", 1 up to 2 gives "中度", 2
        // up to 3 gives "重度", and 3 or more gives "完全重写". For example, 1.5 falls through the first
        // test and stops at the second.
        findViewById<BubbleSeekBar>(R.id.seekBar).setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(progress: Int, progressFloat: Float) {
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

            // The release callbacks are left empty because intensity is already updated on every
            // progress change.
            override fun getProgressOnActionUp() {

            }

            override fun getProgressOnFinally() {

            }

        })
        // num and purpose share ItemSelectListener with indexes 0 and 1, while style and language
        // use dispatcher types with codes 5 and 3.
        numAdapter.setOnItemClickListener(ItemSelectListener(this, 0))
        styleAdapter.setOnItemClickListener(ItemClickDispatcher(5, this))
        languageAdapter.setOnItemClickListener(AdapterClickDispatcher(3, this))
        purposeAdapter.setOnItemClickListener(ItemSelectListener(this, 1))

        // The groups are looked up before applyMode runs, so the visibility rules act on real
        // views instead of null fields.
        gaixieGroup = findViewById(R.id.groupTextlength)
        suoxieGroup = findViewById(R.id.groupQiangdu)
        runseGroup = findViewById(R.id.groupNum)
        xuxieGroup = findViewById(R.id.groupShouzhong)
        kuoxieGroup = findViewById(R.id.groupLanguage)
        // Re-applies whatever mode was stored before the views existed; the default is "gaixie".
        applyMode(mode)
    }

    /**
     * Shows and hides the five option groups for the given mode, as WenanYouhuaActVM.optionsForKey
     * lists the mode's options (suoxieGroup = intensity, gaixieGroup = word count, xuxieGroup =
     * audience, kuoxieGroup = language). An unknown key updates mode but leaves every group as it was.
     */
    fun applyMode(key: String) {
        mode = key
        // runseGroup is hidden in all five branches, and "suoxie" and "xuxie" produce identical
        // visibility. Storing key in mode first means a later initViews call restores the same
        // layout.
        when (key) {
            "gaixie" -> {
                suoxieGroup?.let {
                    it.show()
                }
                gaixieGroup?.let {
                    it.hide()
                }
                xuxieGroup?.let {
                    it.show()
                }
                runseGroup?.let {
                    it.hide()
                }
                kuoxieGroup?.let {
                    it.show()
                }
            }
            "suoxie" -> {
                suoxieGroup?.let {
                    it.hide()
                }
                gaixieGroup?.let {
                    it.show()
                }
                xuxieGroup?.let {
                    it.show()
                }
                runseGroup?.let {
                    it.hide()
                }
                kuoxieGroup?.let {
                    it.hide()
                }
            }
            "xuxie" -> {
                suoxieGroup?.let {
                    it.hide()
                }
                gaixieGroup?.let {
                    it.show()
                }
                xuxieGroup?.let {
                    it.show()
                }
                runseGroup?.let {
                    it.hide()
                }
                kuoxieGroup?.let {
                    it.hide()
                }
            }
            "runse" -> {
                suoxieGroup?.let {
                    it.show()
                }
                gaixieGroup?.let {
                    it.hide()
                }
                xuxieGroup?.let {
                    it.show()
                }
                runseGroup?.let {
                    it.hide()
                }
                kuoxieGroup?.let {
                    it.hide()
                }
            }
            "kuoxie" -> {
                suoxieGroup?.let {
                    it.hide()
                }
                gaixieGroup?.let {
                    it.show()
                }
                xuxieGroup?.let {
                    it.hide()
                }
                runseGroup?.let {
                    it.hide()
                }
                kuoxieGroup?.let {
                    it.show()
                }
            }
        }
    }
}
