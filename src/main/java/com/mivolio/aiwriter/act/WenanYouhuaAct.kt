package com.mivolio.aiwriter.act

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import app.dialog.ArticleStyleDialog

import util.setSingleClick
import util.showToast

import com.blankj.utilcode.util.ClipboardUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.EditWenanAdapter
import com.mivolio.aiwriter.adp.WenanTypeAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.databinding.ActWenanYouhuaBinding
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.WenanYouhuaActVM
import com.chad.library.adapter.base.listener.OnItemClickListener

import ui.ViewUtil

import event.UiEvent

class WenanYouhuaAct : BaseVMActivity() {

    lateinit var editDialog: ArticleStyleDialog

    override fun getLayoutId(): Int {
        return R.layout.act_wenan_youhua
    }

    override fun bindData(
        binding: ViewDataBinding,
        viewModel: BaseViewModel?
    ) {
        binding as ActWenanYouhuaBinding
        viewModel as WenanYouhuaActVM
    }

    val typeAdapter = WenanTypeAdapter()
    val editAdapter = EditWenanAdapter()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initViews() {
        setStatusBarColor(R.color.teal_200)

        getTitleBar().setTitleBackgroundColor(
            R.color.teal_200
        )
        setTitleText(
            "文章优化"
        )


    }

    override fun initListeners() {

        // These views send their clicks to singeClick.
        setSingleClick(
            this,
            (selfVB as ActWenanYouhuaBinding).tvGenerateDoc,
            (selfVB as ActWenanYouhuaBinding).textView24,
            (selfVB as ActWenanYouhuaBinding).textView26
        )

        // Each item is a Pair whose second value is the mode key. A tap moves the highlight,
        // stores the key in the view model, reloads the edit options for that key and switches the
        // dialog to the same mode.
        typeAdapter.d =
            OnItemClickListener { _, _, position ->
                val key = (typeAdapter.data[position] as Pair<*, *>).second as String
                typeAdapter.selectedPosition = position
                typeAdapter.notifyDataSetChanged()
                (viewModel as WenanYouhuaActVM).selectedKey.set(key)
                editAdapter.s(WenanYouhuaActVM.optionsForKey(key))
                editDialog.applyMode(key)
            }

        editAdapter.d =
            OnItemClickListener { _, _, _ ->
                editDialog.show()
            }

        // Each confirmation replaces all options with exactly five pairs tagged fg, zs, yy, sz and
        // qd. generateDoc turns these tags into intent extras. Values may be null.
        editDialog.listener =
            object : ArticleStyleDialog.StyleListener {
                override fun onStyleChosen(
                    style: String?,
                    num: String?,
                    yy: String?,
                    sz: String?,
                    qd: String?
                ) {
                    (viewModel as WenanYouhuaActVM).options.clear()
                    (viewModel as WenanYouhuaActVM).options.add(
                        Pair(
                            style,
                            "fg"
                        )
                    )
                    (viewModel as WenanYouhuaActVM).options.add(
                        Pair(
                            num,
                            "zs"
                        )
                    )
                    (viewModel as WenanYouhuaActVM).options.add(
                        Pair(
                            yy,
                            "yy"
                        )
                    )
                    (viewModel as WenanYouhuaActVM).options.add(
                        Pair(
                            sz,
                            "sz"
                        )
                    )
                    (viewModel as WenanYouhuaActVM).options.add(
                        Pair(
                            qd,
                            "qd"
                        )
                    )

                    showToast(
                        "设置成功"
                    )
                }
            }

        (selfVB as ActWenanYouhuaBinding).editText2.addTextChangedListener(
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
                    (selfVB as ActWenanYouhuaBinding).tvWordCount.text =
                        "${s?.length ?: 0}/5000"

                }
            })
    }

    override fun initData() {
        editDialog = ArticleStyleDialog(this)


        // A missing extra is replaced by an empty string, so the lowercase call and the key
        // matching below never see null.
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

        // This stays null when no entry matches. In that case the dialog adapters are left
        // unfilled.
        editDialog.funcsBean = homeFuncsBean

        if (homeFuncsBean != null) {
            editDialog.numAdapter.s(homeFuncsBean.numList)
            editDialog.numAdapter.selectedPosition = 3
            editDialog.styleAdapter.s(editDialog.funcsBean!!.styleList)
            editDialog.languageAdapter.s(editDialog.funcsBean!!.languageList)
            editDialog.szAdapter.s(editDialog.funcsBean!!.szList)
            // get(0) throws on an empty list. Only a null list falls back to an empty string.
            editDialog.style = editDialog.funcsBean?.styleList?.get(0) ?: ""
            editDialog.num = editDialog.funcsBean?.numList?.get(0) ?: ""
            editDialog.language = editDialog.funcsBean?.languageList?.get(0) ?: ""
            editDialog.sz = editDialog.funcsBean?.szList?.get(0) ?: ""
        }

        // Removes "doc" after lowercasing, for example "GaixieDoc" becomes "gaixie". The result
        // must equal the second value of one of the type pairs below, or no tab is selected.
        val doc = articleKey.lowercase().replace("doc", "")

        (viewModel as WenanYouhuaActVM).selectedKey.set(
            doc
        )

        typeAdapter.s(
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

        // When no pair matches, selectedPosition keeps the adapter's own default.
        typeAdapter.data.forEachIndexed { index, option ->
            if ((option as Pair<*, *>).second == doc) {
                typeAdapter.selectedPosition =
                    index
            }
        }

        editAdapter.s(
            WenanYouhuaActVM.optionsForKey(doc)
        )

        ViewUtil.setupRecycler(
            (selfVB as ActWenanYouhuaBinding).rvChangeType,
            typeAdapter,
            GridLayoutManager(
                this,
                5
            ),
            4
        )

        // The span count equals the option count, so all options sit in one row. GridLayoutManager
        // rejects a span below 1, so an empty option list throws here.
        ViewUtil.setupRecycler(
            (selfVB as ActWenanYouhuaBinding).rvEdit,
            editAdapter,
            GridLayoutManager(
                this,
                editAdapter.data.size
            ),
            4
        )

        // The mode is applied after the lists are filled, so the dialog matches the initial key.
        editDialog.applyMode(
            doc
        )
    }

    override fun onEvent(event: UiEvent) {
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_sytl -> {
                generateDoc()
            }

            R.id.btnClose -> {
                (selfVB as ActWenanYouhuaBinding).editText2.setText(
                    ""
                )
            }

            R.id.btnPaste -> {
                (selfVB as ActWenanYouhuaBinding).editText2.setText(
                    ClipboardUtils.getText()
                )
            }
        }
    }

    private fun generateDoc() {

        val editText =
            (selfVB as ActWenanYouhuaBinding).editText2.text
        // Empty input stops here, before any intent is built or the quota is checked.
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
        // Only the tags listed here are forwarded. Pairs with any other tag are ignored.
        for (op in (viewModel as WenanYouhuaActVM).options) {
            when (op.second) {
                "qd" -> intent.putExtra(
                    "WENAN_YOUHUA_QD",
                    op.first as String?
                )

                "zs" -> intent.putExtra(
                    "WENAN_YOUHUA_ZS",
                    op.first as String?
                )

                "fg" -> intent.putExtra(
                    "SELECT_STYLE_POSITION",
                    op.first as String?
                )

                "yy" -> intent.putExtra(
                    "WENAN_YOUHUA_YY",
                    op.first as String?
                )

                "sz" -> intent.putExtra(
                    "WENAN_YOUHUA_SZ",
                    op.first as String?
                )
            }
        }

        // Runs after the option loop, so the nulls written here override what the user picked for
        // that mode. For example, runse never sends count or yy. A key outside these five gets no
        // title extras.
        when ((viewModel as WenanYouhuaActVM).selectedKey.get()) {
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
            (selfVB as ActWenanYouhuaBinding).editText2.text.toString()
        )
        // Sends the raw key, not the display title, so the result screen can tell the modes apart.
        intent.putExtra(
            "DOC_TYPE_KEY",
            (viewModel as WenanYouhuaActVM).selectedKey.get()
        )

        // Non-members with zero or fewer free uses are sent to VipAct instead of the result
        // screen. freeTimes is not changed here.
        if (!App.isVip &&
            App.freeTimes <= 0
        ) {
            startAct(
                VipAct::class.java
            )
            return
        }

        startActivity(
            intent
        )
    }

    override fun normalClick(v: View) {

    }
}
