package com.mivolio.aiwriter.act

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ChoiceDialog2
import app.dialog.ExportDialog
import app.dialog.LoadingDialog
import app.dialog.ShareDialog
import app.vm.callbacks.ArticleResponseHandler
import app.vm.callbacks.CreateTaskCoroutine
import app.vm.callbacks.DocResultErrorHandler
import app.vm.callbacks.DocResultMgcCoroutine
import app.vm.callbacks.DocResultSuperCreateCoroutine
import app.vm.callbacks.DocResultWbjdCoroutine
import app.vm.callbacks.FindLibItemCoroutine
import app.vm.callbacks.ShowErrorMessage
import app.vm.callbacks.SuperCreateCoroutine
import app.vm.callbacks.UploadFileHandler
import common.isNotBlankText
import common.launchInScope
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.FunOfDocResultAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.FunOfDocResult
import com.mivolio.aiwriter.databinding.ActDocResultBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import typewriter.TypeWriterListener
import ui.ViewUtil
import event.UiEvent
import java.util.UUID

/**
 * Result screen: depending on docType it runs a file-based check, an upload task, or a streamed
 * article generation.
 */
class SuperDocResultAct : BaseVMActivity<ActDocResultBinding, DocResultActVM>() {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    private val funAdapter = FunOfDocResultAdapter()
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            tipText = "文章努力生成中，马上就好啦"
        }
    }

    private var isFromLib = false
    private var toolbarHelper: ExportDialog? = null

    override fun getLayoutId(): Int = R.layout.act_doc_result

    override fun singeClick(view: View?) {

    }

    override fun bindViewModel(binding: ActDocResultBinding, viewModel: DocResultActVM) {
        binding.viewModel = viewModel

    }

    /**
     * While generation runs, backing out needs confirmation; cancel keeps the screen open.
     */
    override fun onBackPressed() {
        val isGenerating = viewModel<DocResultActVM>().isGenerating
        if (isGenerating) {
            ChoiceDialog2(this).show("内容正在生成中，确认要退出吗？",
                object : ChoiceDialog2.ConfirmDialogListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        finish()
                    }
                })
        } else {
            finish()
        }

    }

    /**
     * Clearing the view model and finishing typing stops pending output from reaching a destroyed
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel<DocResultActVM>().clear()
        selfVB.tvTypeTextview.finishTyping()
    }

    override fun saveToFile() {
        val fullPath = PathUtils.getExternalDocumentsPath() + "/aiWriterbp/"
        // The timestamp in milliseconds keeps repeated saves of the same name from overwriting
        // each other.
        val fileName = viewModel<DocResultActVM>().fileName.get() + "-" + TimeUtils.getNowMills() + ".txt"
        GeneralUtil.saveFileToPhone(
            fullPath,
            fileName,
            viewModel<DocResultActVM>().resultText() ?: ""
        )
    }

    override fun onEvent(uiEvent: UiEvent?) {

    }

    override fun initData() {
        titleBar().setTitleText(intent.getStringExtra("TITLE_TEXT"))
        val typeKey = intent.getStringExtra("DOC_TYPE_KEY")
        viewModel<DocResultActVM>().apply {
            docType.set(typeKey)
        }
        val color = R.color.colorPrimary
        setBarColor(color)
        titleBar().setTitleBackgroundColor(color)
        // Falls back to "article" when no type extra was passed.
        viewModel<DocResultActVM>().docTypeKey = typeKey ?: "article"
        isFromLib = intent.getBooleanExtra("ISFROM_LIB", false)
        selfVB.textView.visibility = View.GONE
        viewModel<DocResultActVM>().keyWord.set(intent.getStringExtra("DOC_WRITE_KEY_WORD"))
        // An empty keyword is stored as "无" so later requests never see a blank value.
        if (TextUtils.isEmpty(viewModel<DocResultActVM>().keyWord.get())) {
            viewModel<DocResultActVM>().keyWord.set("无")
        }
        viewModel<DocResultActVM>().selectStyle = intent.getStringExtra("SELECT_STYLE_POSITION")
    }

    override fun initViews() {
        viewModel<DocResultActVM>().apply {
            resultLiveData.observe(this@SuperDocResultAct) {
                hideLoading()
                // Library items are rendered as markdown at once; fresh results go through
                // setComplete.
                if (it != null && it.isNotEmpty()) {
                    if (isFromLib) {
                        selfVB.tvTypeTextview.setMarkDownText(it)
                    } else {
                        selfVB.tvTypeTextview.setComplete(it)
                    }
                    viewModel<DocResultActVM>().loadingFlag.set(false)

                }
            }
            errorLiveData.observe(this@SuperDocResultAct) {
                hideLoading()
                if (it != null && it.isNotEmpty()) {
                    selfVB.tvTypeTextview.setText(Html.fromHtml(it))
                    viewModel<DocResultActVM>().loadingFlag.set(false)
                }
            }
            htmlLiveData.observe(this@SuperDocResultAct) {
                if (it != null && it.isNotEmpty()) {
                    selfVB.tvTypeTextview.typeText(it, html = true)
                    viewModel<DocResultActVM>().loadingFlag.set(false)
                    ViewUtil.logDebug("开始了", "video-rm-logo-util-project")
                }
            }
            // The loading dialog follows loadingFlag; every result, error or html callback sets it
            // false to close the dialog.
            loadingFlag.observe {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                    hideLoading()
                }
            }
            if (isFromLib) {
                showLoading()
                launchInScope(viewModelScope, coroutine = FindLibItemCoroutine(this, intent.getStringExtra("UID_OF_LIB") ?: ""))
            } else {
                requestContent()
            }
        }
        // Toolbar functions are VIP-only; others are sent to the VIP screen.
        funAdapter.setOnItemClickListener { adapter, view, position ->
            if (App.isVip) {
                (viewModel<DocResultActVM>()).toolbarExecutor(adapter.data[position] as FunOfDocResult)

            } else {
                navigateTo<VipAct>()
            }

        }


    }


    override fun normalClick(view: View?) {

    }

    private val typeWriterListener = object : TypeWriterListener {
        override fun onTypingStart(source: String) {

        }

        override fun onTyped(typedText: String) {

        }

        override fun onComplete(source: String) {

        }

        override fun onTypingEnd(finalText: String) {

        }

        override fun scrollToBottom() {
            selfVB.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun initAdapter() {
        toolbarHelper = ExportDialog(this)
        ShareDialog(this)
        selfVB.tvTypeTextview.setTypeWriterListener(typeWriterListener)
        viewModel<DocResultActVM>().apply {
            funAdapter.r(this.buildFuncList(true))
        }
        selfVB.rvFuncs.apply {
            ViewUtil.setupRecycler(
                this,
                funAdapter,
                GridLayoutManager(this@SuperDocResultAct, 4)
            )
        }


    }

    private fun requestContent() {
        viewModel<DocResultActVM>().apply {
            // Resetting the result, typewriter and view model before a new request keeps stale
            // text from showing.
            resultLiveData.value = ""
        }
        selfVB.tvTypeTextview.finishTyping()
        selfVB.tvTypeTextview.typeText("", html = false)
        selfVB.tvTypeTextview.setComplete("")
        viewModel<DocResultActVM>().clear()
        val fileOrURL = intent.getStringExtra("FILE_URL_OR_PATH")
        viewModel<DocResultActVM>().apply {
            ViewUtil.logInfo("打印进入的key=" + docType.get())
            // "mgc" and "contentProofread" both need a file or URL; without one, an error message
            // is posted instead of a request.
            if (docType.get() == "mgc") {
                if (fileOrURL.isNotBlankText()) {

                    launchInScope(viewModelScope, coroutine = DocResultMgcCoroutine(this, fileOrURL ?: ""))
                } else {
                    errorLiveData.postValue("未获取到识别内容")
                }
            } else if (docType.get() == "contentProofread") {
                if (fileOrURL.isNotBlankText()) {

                    launchInScope(viewModelScope, coroutine = DocResultWbjdCoroutine(this, fileOrURL ?: ""))
                } else {
                    errorLiveData.postValue("未获取到识别内容")
                }

            } else {
                if (fileOrURL.isNotBlankText()) {
                    fileUrl = fileOrURL ?: ""
                    superArticleQuestion = intent.getStringExtra("QUESTION_OF_SUPERARTICLE") ?: ""
                    loadingFlag.set(true)
                    // A value starting with "http" is sent as type "2", anything else as local
                    // path type "1".
                    val p = if (viewModel<DocResultActVM>().fileUrl.startsWith("http")) "2" else  "1"
                    launchWithLoading(this, CreateTaskCoroutine(p), UploadFileHandler(this, p), ShowErrorMessage)
                } else {
                    val question =
                        intent.getStringExtra("QUESTION_OF_SUPERARTICLE") ?: ""
                    val questionNum =
                        intent.getStringExtra("QUESTION_OF_NUM") ?: ""
                    // The same uuid goes to the create request and the stream coroutine so the
                    // stream can be matched to this request.
                    val uuid = UUID.randomUUID().toString()
                    viewModel<DocResultActVM>().apply {
                        isGenerating = true
                        loadingFlag.set(true)
                        requestJob = launchWithLoading(
                            this,
                            SuperCreateCoroutine(question, questionNum, this, uuid = uuid),
                            ArticleResponseHandler( this),
                            DocResultErrorHandler(this)
                        )


                        // Stream type 1 adds a parallel IO coroutine that reads the generated
                        // content while the create request runs.
                        if (SPUtil.getChatSteamType() == 1) {
                            launchInScope(
                                viewModelScope,
                                Dispatchers.IO,
                                coroutine = DocResultSuperCreateCoroutine(this, uuid)
                            )
                        }

                    }
                }
            }
        }

    }

}
