/*
 * Lets the user type or paste text with a live length counter, pick one of five processing modes,
 * set options in an ArticleStyleDialog and open DocResultAct with everything packed as intent
 * extras. initData turns the ARTICLE_KEY extra into a mode key, seeds the dialog from the stored
 * home function entry with that key, and fills both grids. A later click in the mode grid changes
 * the key, the option grid and the dialog mode together. The dialog's confirm callback rewrites
 * viewModel.options, which generateDoc reads along with viewModel.selectedKey. Users who are not
 * VIP and have no free uses left are sent to VipAct instead.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.dialog.ArticleStyleDialog

import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast

import com.blankj.utilcode.util.ClipboardUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.EditWenanAdapter
import com.mivolio.aiwriter.adp.WenanTypeAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.databinding.ActWenanYouhuaBinding
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.WenanYouhuaActVM
import event.UiEvent

class WenanYouhuaAct : BaseVMActivity<ActWenanYouhuaBinding, WenanYouhuaActVM>() {

    /**
     * Created in initData, while initListeners sets its listener, so initData has to run before
     * initListeners.
     */
    lateinit var editDialog: ArticleStyleDialog

    override fun getLayoutId(): Int {
        return R.layout.act_wenan_youhua
    }

    override fun bindViewModel(
        binding: ActWenanYouhuaBinding,
        viewModel: WenanYouhuaActVM
    ) {
    }

    @JvmField
    val typeAdapter = WenanTypeAdapter()
    @JvmField
    val editAdapter = EditWenanAdapter()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initViews() {
        setStatusBarColor(R.color.teal_200)

        titleBar.setTitleBackgroundColor(
            R.color.teal_200
        )
        titleBar.setTitleText(
            "文章优化"
        )


    }

    override fun initListeners() {

        // These views send their clicks to singleClick.
        setClickListeners(
            selfVB.tvGenerateDoc,
            selfVB.textView24,
            selfVB.textView26
        )

        // Each item is a (label, key) pair; the key, such as "runse", drives the view model, the
        // option grid and the dialog mode.
        typeAdapter.setOnItemClickListener { _, _, position ->
                val key = typeAdapter.data[position].second
                typeAdapter.selectedPosition = position
                // A full refresh clears the highlight on the old item as well as drawing the new
                // one.
                typeAdapter.notifyDataSetChanged()
                viewModel.selectedKey.set(key)
                editAdapter.setList(WenanYouhuaActVM.optionsForKey(key))
                editDialog.applyMode(key)
            }

        editAdapter.setOnItemClickListener { _, _, _ ->
                editDialog.show()
            }

        // The five chosen values are stored as (value, tag) pairs; generateDoc maps each tag to
        // its own extra.
        editDialog.listener =
            object : ArticleStyleDialog.StyleListener {
                override fun onStyleChosen(
                    num: String,
                    style: String,
                    language: String,
                    purpose: String,
                    intensity: String
                ) {
                    // Clearing first makes each confirm replace the earlier choice rather than add
                    // to it.
                    viewModel.options.clear()
                    viewModel.options.add(
                        Pair(
                            style,
                            "fg"
                        )
                    )
                    viewModel.options.add(
                        Pair(
                            num,
                            "zs"
                        )
                    )
                    viewModel.options.add(
                        Pair(
                            language,
                            "yy"
                        )
                    )
                    viewModel.options.add(
                        Pair(
                            purpose,
                            "sz"
                        )
                    )
                    viewModel.options.add(
                        Pair(
                            intensity,
                            "qd"
                        )
                    )

                    showToast(
                        "设置成功"
                    )
                }
            }

        selfVB.editText2.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(
                    s: Editable?
                ) {
                    // Shows the current length over 5000, e.g. 120 characters gives "120/5000"; a
                    // null Editable counts as 0.
                    selfVB.textView25.text =
                        "${s?.length ?: 0}/5000"

                }
            })
    }

    override fun initData() {
        editDialog = ArticleStyleDialog(this)


        // With no extra the key becomes "", so no function entry and no mode item match it.
        var articleKey = intent.getStringExtra("ARTICLE_KEY")

        if (articleKey == null) articleKey = ""

        // The last function entry whose key matches wins
        var homeFuncsBean: HomeFuncsBean? = null
        val homeui = SPUtil.getHomeData()?.homeui
        if (homeui != null) {
            for (funcList in homeui) {
                for (func in funcList.listfunc) {
                    if (articleKey == func.key) {
                        homeFuncsBean = func
                    }
                }
            }
        }

        // Set even when null, so the dialog's homeFuncs reflects only the current key.
        editDialog.homeFuncs = homeFuncsBean

        if (homeFuncsBean != null) {
            // Only the count adapter gets an explicit selected position of 0.
            editDialog.numAdapter.setList(homeFuncsBean.numList)
            editDialog.numAdapter.selectedPosition = 0
            editDialog.styleAdapter.setList(editDialog.homeFuncs!!.styleList)
            editDialog.languageAdapter.setList(editDialog.homeFuncs!!.languageList)
            editDialog.purposeAdapter.setList(editDialog.homeFuncs!!.szList)
            // The elvis fallback covers only a null list; get(0) still needs at least one entry in
            // each list.
            editDialog.style = editDialog.homeFuncs?.styleList?.get(0) ?: ""
            editDialog.num = editDialog.homeFuncs?.numList?.get(0) ?: ""
            editDialog.language = editDialog.homeFuncs?.languageList?.get(0) ?: ""
            editDialog.purpose = editDialog.homeFuncs?.szList?.get(0) ?: ""
        }

        // Lowercases and strips every "doc", e.g. "DocGaixie" becomes "docgaixie" and then
        // "gaixie".
        val doc = articleKey.lowercase().replace("doc", "")

        viewModel.selectedKey.set(
            doc
        )

        typeAdapter.setList(
            arrayListOf(
                Pair(
                    "改写",
                    "gaixie"
                ),
                Pair(
                    "润色",
                    "runse"
                ),
                Pair(
                    "扩写",
                    "kuoxie"
                ),
                Pair(
                    "续写",
                    "xuxie"
                ),
                Pair(
                    "缩写",
                    "suoxie"
                )
            )
        )

        // If no key matches, selectedPosition keeps whatever value it already had.
        typeAdapter.data.forEachIndexed { index, option ->
            if (option.second == doc) {
                typeAdapter.selectedPosition =
                    index
            }
        }

        editAdapter.setList(
            WenanYouhuaActVM.optionsForKey(doc)
        )

        selfVB.rvChangeType.setupRecyclerView(
            typeAdapter,
            GridLayoutManager(
                this,
                5
            )
        )

        // The span count equals the number of options, so they all sit in one row;
        // GridLayoutManager needs a span count of at least 1, so optionsForKey(doc) must not be
        // empty.
        selfVB.rvEdit.setupRecyclerView(
            editAdapter,
            GridLayoutManager(
                this,
                editAdapter.data.size
            )
        )

        // Runs after the grids are filled so the dialog's mode matches the initial key.
        editDialog.applyMode(
            doc
        )
    }

    override fun onEvent(event: UiEvent?) {
    }

    override fun singleClick(v: View?) {
        when (v?.id) {
            R.id.tvGenerateDoc -> {
                generateDoc()
            }

            R.id.textView26 -> {
                selfVB.editText2.setText(
                    ""
                )
            }

            R.id.textView24 -> {
                // Replaces the whole field with the clipboard text instead of inserting it at the
                // cursor.
                selfVB.editText2.setText(
                    ClipboardUtils.getText()
                )
            }
        }
    }

    private fun generateDoc() {

        val editText =
            selfVB.editText2.text
        // Only a null or zero-length field is rejected; text made only of spaces passes.
        if (editText == null || editText.isEmpty()) {
            showToast(
                "文案内容不能为空"
            )
            return
        }
        val intent = Intent(
            this,
            DocResultAct::class.java
        )
        // Until the dialog is confirmed, only what viewModel.options already holds is sent; the
        // "fg" value goes under SELECT_STYLE_POSITION.
        for (op in viewModel.options) {
            when (op.second) {
                "qd" -> intent.putExtra(
                    "WENAN_YOUHUA_QD",
                    op.first
                )

                "zs" -> intent.putExtra(
                    "WENAN_YOUHUA_ZS",
                    op.first
                )

                "fg" -> intent.putExtra(
                    "SELECT_STYLE_POSITION",
                    op.first
                )

                "yy" -> intent.putExtra(
                    "WENAN_YOUHUA_YY",
                    op.first
                )

                "sz" -> intent.putExtra(
                    "WENAN_YOUHUA_SZ",
                    op.first
                )
            }
        }

        // Runs after the option extras, so the nulls put here overwrite values that do not apply
        // to the mode, e.g. "runse" clears ZS and YY. A key outside these five sets no title
        // extras.
        when (viewModel.selectedKey.get()) {
            "gaixie" ->{
                intent.putExtra("WENAN_YOUHUA_ZS",null as String?)
                intent.putExtra("DOC_WRITE_TITLE","文案改写")
                intent.putExtra("TITLE_TEXT","文案改写")
            }
            "runse" -> {
                intent.putExtra("WENAN_YOUHUA_ZS",null as String?)
                intent.putExtra("WENAN_YOUHUA_YY",null as String?)
                intent.putExtra("DOC_WRITE_TITLE","文案润色")
                intent.putExtra("TITLE_TEXT","文案润色")
            }
            "kuoxie" -> {
                intent.putExtra("WENAN_YOUHUA_QD",null as String?)
                intent.putExtra("WENAN_YOUHUA_SZ",null as String?)
                intent.putExtra("DOC_WRITE_TITLE","文案扩写")
                intent.putExtra("TITLE_TEXT","文案扩写")
            }
            "xuxie" -> {
                intent.putExtra("WENAN_YOUHUA_QD",null as String?)
                intent.putExtra("WENAN_YOUHUA_YY",null as String?)
                intent.putExtra("DOC_WRITE_TITLE","文案续写")
                intent.putExtra("TITLE_TEXT","文案续写")
            }
            "suoxie" -> {
                intent.putExtra("WENAN_YOUHUA_QD",null as String?)
                intent.putExtra("WENAN_YOUHUA_YY",null as String?)
                intent.putExtra("DOC_WRITE_TITLE","文案缩写")
                intent.putExtra("TITLE_TEXT","文案缩写")
            }
        }

        intent.putExtra(
            "WENAN_YOUHUA_CONTENT",
            selfVB.editText2.text.toString()
        )
        intent.putExtra(
            "DOC_TYPE_KEY",
            viewModel.selectedKey.get()
        )

        // The intent is fully built before this check but is dropped when the user goes to VipAct;
        // freeCount is read here, not decremented.
        if (!App.isVip &&
            App.freeCount <= 0
        ) {
            openActivity(
                VipAct::class.java
            )
            return
        }

        startActivity(
            intent
        )
    }

    override fun normalClick(v: View?) {

    }
}
