/*
 * Collects the text a user wants rewritten, polished, turned into a report or a short-video
 * script, then hands it to the result screen. The function item whose key matches the
 * `ARTICLE_KEY` extra is looked up in stored home data and set on the view model. The observer on
 * `funcItem` then relabels the content field, shows or hides the time and career groups, and fills
 * the two three-column option grids. The generate button and the keyboard-only right title share
 * one path: login check, empty-text check, then a VIP or free-count check. After that the text,
 * chosen style, chosen time and typed career go to `DocResultAct` as extras.
 */
package com.mivolio.aiwriter.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.StyleOfArticleBlueAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActPolishartBinding
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.util.SoftKeyBoardListener
import com.mivolio.aiwriter.vm.PolishArticleActVM
import app.dialog.JobPopup
import app.listener.AdapterClickDispatcher
import app.listener.ItemClickDispatcher

class PolishArticleAct : BaseVMActivity<ActPolishartBinding, PolishArticleActVM>()  {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Exposed as a plain field so the adapter can be reached from Java without a getter.
     */
    @JvmField
    val styleAdapter = StyleOfArticleBlueAdapter()
    val timeAdapter = StyleOfArticleBlueAdapter()

    @JvmField
    var careerPopup: JobPopup? = null

    override fun getLayoutId(): Int = R.layout.act_polishart

    override fun initData() {
        setStatusBarColor(R.color.white)
        initStatusBar(true)
        selfVB.tvTitle.text = intent.getStringExtra("TITLE_TEXT")
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        setClickListeners(
            selfVB.textView24,
            selfVB.textView26,
            selfVB.tvGenerateDoc,
            selfVB.clRoot,
            selfVB.viewJobSelectClick,
            selfVB.tvRightTitle,
            selfVB.rlLeftBack
        )
        // A tap moves the selection and redraws the old and the new row.
        styleAdapter.setOnItemClickListener(AdapterClickDispatcher(0, this))
        // Only the two affected rows are redrawn instead of the whole grid, e.g. moving from 0 to
        // 2 refreshes rows 0 and 2.
        timeAdapter.setOnItemClickListener { _, _, position ->
            val previous = timeAdapter.selectedPosition
            timeAdapter.selectedPosition = position
            timeAdapter.notifyItemChanged(previous)
            timeAdapter.notifyItemChanged(position)
        }
        // Drives the whole layout from the selected function item, so it has to be attached before
        // the lookup at the end of this method sets that item.
        viewModel.funcItem.observe {
            // Keys other than these four leave labels and group visibility as the layout defines
            // them; the hint and both lists below are still applied.
            when (it?.key) {
                "oriChange" -> {
                    selfVB.textView19.text = "改写内容"
                    selfVB.groupTime.visibility = View.GONE
                    selfVB.groupJobType.visibility = View.GONE
                }
                "report" -> {
                    // The typeface is reset to normal first so that only the first span, which
                    // calls setBold, is bold rather than the whole label.
                    selfVB.textView19.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    SpanUtils.with(selfVB.textView19)
                        .append("工作内容")
                        .setBold()
                        .append("  (非必填)").setFontSize(14, true)
                        .setForegroundColor(getColor(R.color.gray_9d9ea2))
                        .create()
                    selfVB.groupTime.visibility = View.GONE
                    SpanUtils.with(selfVB.textView21)
                        .append("职业")
                        .append("  (非必填)").setFontSize(14, true)
                        .setForegroundColor(getColor(R.color.gray_9d9ea2))
                        .create()
                    selfVB.groupJobType.visibility = View.VISIBLE
                }
                "script" -> {
                    selfVB.textView19.text = "短视频内容"
                    selfVB.groupTime.visibility = View.VISIBLE
                    selfVB.groupJobType.visibility = View.GONE
                }
                "orImprove" -> {
                    selfVB.textView19.text = "润色内容"
                    selfVB.groupTime.visibility = View.GONE
                    selfVB.groupJobType.visibility = View.GONE
                }
                else -> {
                }
            }
            // Runs for every key, so switching items always replaces the hint and both option
            // lists.
            selfVB.editText2.hint = it?.hint
            styleAdapter.setList(it?.styleList)
            timeAdapter.setList(it?.timeList)
        }

        // The right title only appears while the keyboard is open, giving a generate action that
        // stays reachable when the bottom button may be covered.
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    selfVB.tvRightTitle.visibility = View.VISIBLE
                }

                override fun keyBoardHide(height: Int) {
                    selfVB.tvRightTitle.visibility = View.GONE
                }
            })
        selfVB.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters after each edit against a 5000 limit, and shows 0 when the
                // editable is null.
                selfVB.textView25.text = "${s?.length ?: 0}/5000"
            }
        })
        // Scans every home group and function; when several items share the key, the last match is
        // the one left set, and when none matches `funcItem` is not set here at all.
        val key = intent.getStringExtra("ARTICLE_KEY")
        SPUtil.getHomeData()?.homeui?.forEach {
            it.listfunc.forEach { item ->
                if (key == item.key) {
                    viewModel.funcItem.set(item)
                }
            }
        }
    }

    override fun initViews() {
        selfVB.rvArticleStyle.setupRecyclerView(
            styleAdapter, GridLayoutManager(this, 3)
        )
        selfVB.rvTimeList.setupRecyclerView(
            timeAdapter, GridLayoutManager(this, 3)
        )
    }

    override fun normalClick(v: View?) {
        // Paste and clear both go through `setText`, so the character counter updates for them as
        // well.
        if (v?.id == R.id.textView24) {
            selfVB.editText2.setText(ClipboardUtils.getText())
        } else if (v?.id == R.id.textView26) {
            selfVB.editText2.setText("")
        } else if (v?.id == R.id.tvGenerateDoc || v?.id == R.id.tvRightTitle) {
            if (App.isLogin){
                val text = selfVB.editText2.text.toString()
                // The "report" function may be generated with empty content; every other key
                // requires some text.
                if (text.isEmpty() && viewModel.funcItem.get()?.key != "report") {
                    showToast("题目不能为空")
                } else {
                    val key = viewModel.funcItem.get()?.key
                    // Sends the label at the selected index rather than the index itself, e.g. a
                    // time list of three entries with row 1 selected sends the second entry. An
                    // empty list sends null.
                    val timePosition = if (timeAdapter.data.size>0)
                        timeAdapter.data[timeAdapter.selectedPosition] as String?
                    else null
                    val stylePosition = if (styleAdapter.data.size>0)
                        styleAdapter.data[styleAdapter.selectedPosition] as String?
                    else null
                    // Generation needs either VIP status or at least one free use left; otherwise
                    // the user is sent to the VIP screen and no extras are built.
                    if (App.isVip||App.freeCount>0){
                        startActivity(
                            Intent(
                                this@PolishArticleAct,
                                DocResultAct::class.java
                            ).putExtra("TITLE_TEXT", intent.getStringExtra("TITLE_TEXT"))
                                .putExtra("DOC_WRITE_TITLE", text)
                                .putExtra("DOC_TYPE_KEY", key)
                                .putExtra("SELECT_STYLE_POSITION", stylePosition)
                                .putExtra("SELECT_TIME_POSITION", timePosition)
                                .putExtra("SELECT_CAREER_POSITION", selfVB.etJobType.text?.toString())
                        )
                    }else{
                        openActivity(VipAct::class.java)
                    }
                }
            }else{
                App.instance.toLogin()
            }
        } else if (v?.id == R.id.viewJobSelectClick) {
            KeyboardUtils.hideSoftInput(this)
            // The popup is built once from the career list of the item current at first open, then
            // reused on later taps.
            if (careerPopup == null) {
                val popup = JobPopup(this, viewModel.funcItem.get()?.careerList.orEmpty())
                // Career picks are routed back to this activity through the dispatcher, tagged
                // with id 2.
                popup.jobAdapter.setOnItemClickListener(ItemClickDispatcher(2, this))
                careerPopup = popup
            }
            careerPopup?.showAsDropDown(selfVB.etJobType)
        } else if (v?.id == R.id.clRoot) {
            // Tapping empty space on the root layout dismisses the keyboard.
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun singleClick(v: View?) {
        if (v?.id == R.id.rlLeftBack) {
            super.onBackPressed()
        }
    }

    override fun bindViewModel(binding: ActPolishartBinding, viewModel: PolishArticleActVM) {
    }
}
