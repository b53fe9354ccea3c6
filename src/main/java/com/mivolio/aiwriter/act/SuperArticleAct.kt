/*
 * Lets the user fill in a list of article fields and turns them into one generation prompt, which
 * it passes to SuperDocResultAct. The field list comes from a disk-cached "PAGE_CONFIGS" JSON or,
 * when that cache is empty, from a view-model request, and reaches SuperArticleAdapter through
 * pageContents. submit checks login, required fields, the word count and VIP or free quota, in
 * that order, before building the prompt. A compact "generate" button in the title bar appears
 * only while the soft keyboard is open and calls the same submit as the bottom button.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.vm.callbacks.contentListCoroutine
import app.vm.callbacks.ContentListHandler
import app.vm.callbacks.DismissErrorHandler
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.SuperArticleAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.databinding.ActSuperArticleBinding
import com.mivolio.aiwriter.ext.hide
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.show
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.SoftKeyBoardListener
import com.mivolio.aiwriter.vm.SuperArticleActVM
import event.UiEvent

class SuperArticleAct : BaseVMActivity<ActSuperArticleBinding, SuperArticleActVM>() {

    /**
     * Holds the editable field items; submit reads their content straight from adapter.data, so
     * the adapter is the only store of what the user typed.
     */
    private val adapter = SuperArticleAdapter()

    override fun getLayoutId(): Int = R.layout.act_super_article

    override fun singleClick(view: View?) {
    }
    companion object{
        /**
         * Used as the pooled-view limit for view type 0 in initAdapter.
         */
        const val DEFAULT_COUNT = 0
    }
    override fun bindViewModel(binding: ActSuperArticleBinding, viewModel: SuperArticleActVM) {
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.tvGenerateDoc -> {
                submit(this)
            }

        }
    }

    /**
     * Each required item must be non-empty, and a "num" item whose content is exactly "0" blocks
     * submission without a toast. A user who is not logged in is sent to login before any check.
     */
    fun submit(act: SuperArticleAct) {
        if (App.isLogin){
            var canSubmit = true
            // stop at the first item that blocks the submission
            for (item in adapter.data) {
                if (item.must) {
                    if (TextUtils.isEmpty(item.content)){
                        showToast(item.title + "不能为空")
                        canSubmit = false
                        break
                    }
                }
                if (item.type == "num") {
                    if (item.content == "0") {
                        canSubmit = false
                        break
                    }
                }
            }

            if (canSubmit) {
                // Generation is allowed for VIP users or while at least one free use remains.
                if (App.isVip||App.freeCount>0 ){
                    // The prompt template from the view model has each item's reqKey replaced by
                    // its content, with null content replaced by an empty string, in adapter
                    // order.
                    var question = viewModel.questionField.get()
                    // Word count defaults to 1000; each "num" item overwrites it, so the last one
                    // wins, and text that is not a number falls back to 1000.
                    var count = 1000
                    adapter.data.forEach {
                        question = question?.replace(it.reqKey, it.content ?: "")
                        if (it.type == "num") {
                            count = it.content?.toIntOrNull() ?: 1000
                        }
                    }
                    // A count above 2000 adds a sentence asking for about that many characters
                    // with a 5000 cap; otherwise it asks for at least that many. For example,
                    // "3000" gives the "about 3000, at most 5000" wording, while "1500" asks for
                    // at least 1500.
                    question = if (count > 2000) {
                        "$question" + "字数在${count}字左右，最多不超过5000字。"
                    } else {
                        "$question" + "字数不少于${count}字。"
                    }
                    LogU.d("提交的参数", question)
                    // No FILE_URL_OR_PATH extra is set here, so SuperDocResultAct takes its
                    // question-based generation path unless DOC_TYPE_KEY is "mgc" or
                    // "contentProofread".
                    startActivity(
                        Intent(
                            act, SuperDocResultAct::class.java
                        ).putExtra("QUESTION_OF_SUPERARTICLE", question)
                            .putExtra("QUESTION_OF_NUM", count.toString()   )
                            .putExtra(
                                "TITLE_TEXT", intent.getStringExtra("TITLE_TEXT")
                            )
                            .putExtra("DOC_TYPE_KEY", viewModel.currentType)
                    )

                }else{
                    openActivity(VipAct::class.java)
                }

            }
        }else{
            App.instance.toLogin()
        }

    }

    override fun onEvent(uiEvent: UiEvent?) {
    }

    override fun initData() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        setStatusBarColor(R.color.gray_F7F8FA)
        // currentType comes from the ARTICLE_KEY extra and is later used to pick which cached
        // items to load and as DOC_TYPE_KEY for the result screen.
        viewModel.currentType = intent.getStringExtra("ARTICLE_KEY")
        titleBar.setRightTitleText(" 立即生成 ")
        titleBar.rightTitleView?.apply {
            setBackgroundResource(R.drawable.shape_bg_blue_c14)
            val layoutParam = layoutParams
            // Height scales the screen point unit by 26; the view starts GONE and is only shown
            // while the keyboard covers the bottom button.
            layoutParam.height = (GeneralUtil.getScreenScale() * 26).toInt()
            setLayoutParams(layoutParam)
            setTextColor(this@SuperArticleAct.getColor(R.color.gray_F7F8FA))
            textSize = 13f
            this.visibility = View.GONE
        }
    }

    override fun initViews() {
        initAdapter()
        setClickListeners(
            selfVB.titleText
        )
        viewModel.apply {
            titleField.observe {
                titleBar.setTitleText(it)
            }
            pageContents.observe {
                adapter.setList(it)
            }
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                titleBar.rightTitleView?.apply {
                    show()
                }
            }

            override fun keyBoardHide(height: Int) {
                titleBar.rightTitleView?.apply {
                    hide()
                }
            }
        })
        // A non-empty cached string is parsed locally and filtered by currentType (null becomes
        // ""); only an empty cache triggers the loading request.
        val cachedConfigs = CacheDiskUtils.getInstance().getString("PAGE_CONFIGS")
        if (TextUtils.isEmpty(cachedConfigs)) {
            viewModel.launchWithLoading({ contentListCoroutine(viewModel) }, ContentListHandler(viewModel), DismissErrorHandler)
        } else {
            val parseList = GsonUtils.fromJson(
                cachedConfigs,
                GsonUtils.getListType(ArticleContentItem::class.java)
            ) as List<ArticleContentItem>
            LogU.d("测试${parseList.size}")
            viewModel.loadArticleItems(viewModel.currentType ?:"",parseList)
        }
        // The title-bar button submits exactly like tvGenerateDoc.
        titleBar.setRightClickListener { view ->
            submit(this)

        }
    }


    private fun initAdapter() {
        // The warning header is added before the list is set, so it sits above every field row.
        val headView = View.inflate(this, R.layout.header_warn_tip, null)
        adapter.addHeaderView(headView)
        selfVB.recyclerView.apply {
            setupRecyclerView(
                this@SuperArticleAct.adapter
            )
            // Keeping zero recycled views of type 0 means field rows of that type are not pulled
            // from the pool for reuse; each row shown is bound to a freshly created view.
            recycledViewPool.setMaxRecycledViews(0, DEFAULT_COUNT)
        }
    }


}
