/*
 * Shows the text of a generated or processed document and the tools that act on it. At start-up it
 * either loads a stored library item by UID or calls requestContent, which picks a task by doc
 * type: "mgc", "contentProofread", a file or URL upload task, or prompt-based generation,
 * optionally followed by a stream. Results come back through the view model's resultLiveData,
 * errorLiveData, streamText and loading. The observers in initListeners write these into the
 * typewriter view and open or close the loading dialog. A four-column tool grid passes the chosen
 * function to toolbarExecutor for VIP users only. Leaving the screen while isGenerating asks for
 * confirmation, and onDestroy cancels the request and stops typing.
 */
package com.mivolio.aiwriter.act

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ConfirmDialog
import app.dialog.ExportDialog
import app.dialog.LoadingDialog
import app.dialog.ShareDialog
import app.vm.callbacks.ArticleResponseHandler
import app.vm.callbacks.DocResultErrorHandler
import app.vm.callbacks.ShowErrorMessage
import app.vm.callbacks.UploadFileHandler
import app.vm.callbacks.createTask
import app.vm.callbacks.docResultMgc
import app.vm.callbacks.findLibItemCoroutine
import app.vm.callbacks.superCreate
import app.vm.callbacks.superCreateCoroutine
import app.vm.callbacks.wbjd
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.FunOfDocResultAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.FunOfDocResult
import com.mivolio.aiwriter.databinding.ActDocResultBinding
import com.mivolio.aiwriter.ext.colorOf
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import typewriter.TypeWriterListener
import event.UiEvent
import java.util.UUID

class SuperDocResultAct : BaseVMActivity<ActDocResultBinding, DocResultActVM>() {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    private val funAdapter = FunOfDocResultAdapter()
    /**
     * Created on first use, so screens whose loading flag never turns true never build the dialog.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            tipText = "文章努力生成中，马上就好啦"
        }
    }

    /**
     * Set from ISFROM_LIB in initData; it picks both the start path (library lookup or
     * requestContent) and how a full result is shown (markdown or completed typewriter text).
     */
    private var isFromLib = false
    /**
     * Both dialogs are created in initViews and passed to toolbarExecutor on each tool click; they
     * are null before initViews runs.
     */
    private var exportDialog: ExportDialog? = null
    private var shareDialog: ShareDialog? = null

    override fun getLayoutId(): Int = R.layout.act_doc_result

    override fun singleClick(view: View?) {

    }

    override fun bindViewModel(binding: ActDocResultBinding, viewModel: DocResultActVM) {
        binding.setViewModel(viewModel)

    }

    override fun onBackPressed() {
        // isGenerating is set true only by the prompt-generation branch of requestContent.
        if (viewModel.isGenerating) {
            ConfirmDialog(this).show("内容正在生成中，确认要退出吗？",
                object : ConfirmDialog.ConfirmDialogListener {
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

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the request before stopping the typewriter keeps late results from feeding a
        // view that is being torn down.
        viewModel.cancelRequest()
        selfVB.typeWriterView.finishTyping()
    }

    override fun onStorageGranted() {
        val fullPath = PathUtils.getExternalDocumentsPath() + "/aiWriterbp/"
        // The file is named "<title>-<current millis>.txt" under an "aiWriterbp" folder in
        // external Documents, and holds the full result text or an empty string.
        val fileName = viewModel.docTitle.get() + "-" + TimeUtils.getNowMills() + ".txt"
        GeneralUtil.saveFileToPhone(
            fullPath,
            fileName,
            viewModel.resultLiveData.value ?: ""
        )
    }

    override fun onEvent(uiEvent: UiEvent?) {

    }

    override fun initData() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        // The screen's title names the saved, exported and shared file.
        viewModel.docTitle.set(intent.getStringExtra("TITLE_TEXT"))
        val typeKey = intent.getStringExtra("DOC_TYPE_KEY")
        viewModel.apply {
            docType.set(typeKey)
        }
        val color = R.color.colorPrimary
        setStatusBarColor(color)
        titleBar.setTitleBackgroundColor(color)
        // docType keeps the raw extra, which may be null, while docTypeKey falls back to
        // "article".
        viewModel.docTypeKey = typeKey ?: "article"
        isFromLib = intent.getBooleanExtra("ISFROM_LIB", false)
        selfVB.textView.visibility = View.GONE
        viewModel.keyWord.set(intent.getStringExtra("DOC_WRITE_KEY_WORD"))
        // An empty keyword is replaced with a "none" placeholder, so keyWord is never empty after
        // initData.
        if (TextUtils.isEmpty(viewModel.keyWord.get())) {
            viewModel.keyWord.set("无")
        }
        // Kept as the raw string extra; this screen does not parse it as a number.
        viewModel.selectStyle = intent.getStringExtra("SELECT_STYLE_POSITION")
    }

    override fun initListeners() {
        viewModel.apply {
            resultLiveData.observe(this@SuperDocResultAct) {
                // Every result emission dismisses loading, including the empty string that
                // requestContent posts when it resets; only non-empty text is shown.
                dismissLoading()
                if (it != null && it.isNotEmpty()) {
                    if (isFromLib) {
                        selfVB.typeWriterView.setMarkDownText(it)
                    } else {
                        selfVB.typeWriterView.setComplete(it)
                    }
                    viewModel.loading.set(false)

                }
            }
            errorLiveData.observe(this@SuperDocResultAct) {
                dismissLoading()
                if (it != null && it.isNotEmpty()) {
                    // Error messages are rendered as HTML, replacing whatever text the view held.
                    selfVB.typeWriterView.setText(Html.fromHtml(it))
                    viewModel.loading.set(false)
                }
            }
            streamText.observe(this@SuperDocResultAct) {
                if (it != null && it.isNotEmpty()) {
                    // Stream chunks are appended to the typed text, and the first chunk closes the
                    // loading dialog.
                    selfVB.typeWriterView.typeText(it, append = true)
                    viewModel.loading.set(false)
                    LogU.d("video-rm-logo-util-project", "开始了")
                }
            }
            // The loading dialog follows loading; every result, error or html callback sets it
            // false to close the dialog.
            loading.observe {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                    dismissLoading()
                }
            }
            if (isFromLib) {
                showLoading()
                // The library item is fetched on the IO dispatcher; a missing UID_OF_LIB extra is
                // passed as an empty string.
                viewModelScope.launch(Dispatchers.IO) { findLibItemCoroutine(this@apply, intent.getStringExtra("UID_OF_LIB") ?: "") }
            } else {
                requestContent()
            }
        }
        // Tools act only for VIP users; others are sent to VipAct.
        funAdapter.setOnItemClickListener { adapter, view, position ->
            if (App.isVip) {
                viewModel.toolbarExecutor(this, adapter.data[position] as FunOfDocResult, exportDialog, shareDialog)

            } else {
                openActivity(VipAct::class.java)
            }

        }


    }


    override fun normalClick(view: View?) {

    }

    /**
     * Only onLayoutChanged acts: it scrolls to the bottom as typed text grows, so the newest
     * output stays visible.
     */
    private val typeWriterListener = object : TypeWriterListener {
        override fun onStart(text: String) {

        }

        override fun onProgress(text: String) {

        }

        override fun onComplete(text: String) {

        }

        override fun onFinish(text: String) {

        }

        override fun onLayoutChanged() {
            selfVB.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun initViews() {
        exportDialog = ExportDialog(this)
        shareDialog = ShareDialog(this)
        selfVB.typeWriterView.setTypeWriterListener(typeWriterListener)
        // The true flag is passed to the view model's function list builder, and the result fills
        // the tool grid.
        funAdapter.setList(DocResultActVM.getFuncList(true))
        selfVB.recyclerView.setupRecyclerView(funAdapter, GridLayoutManager(this@SuperDocResultAct, 4))


    }


    /**
     * Clears the previous result, stops and empties the typewriter, and cancels any running
     * request before starting a new one, so output from two requests is not mixed.
     */
    private fun requestContent() {
        viewModel.apply {
            resultLiveData.value = ""
        }
        selfVB.typeWriterView.finishTyping()
        selfVB.typeWriterView.typeText("", append = false)
        selfVB.typeWriterView.setComplete("")
        viewModel.cancelRequest()
        val fileOrURL = intent.getStringExtra("FILE_URL_OR_PATH")
        viewModel.apply {
            LogU.d("打印进入的key=" + docType.get())
            // "mgc" and "contentProofread" both need a file or URL; without one they post a
            // message that no recognised content was found.
            if (docType.get() == "mgc") {
                if (!fileOrURL.isNullOrBlank()) {

                    viewModelScope.launch { docResultMgc(fileOrURL ?: "") }
                } else {
                    errorLiveData.postValue("未获取到识别内容")
                }
            } else if (docType.get() == "contentProofread") {
                if (!fileOrURL.isNullOrBlank()) {

                    viewModelScope.launch { wbjd(fileOrURL ?: "") }
                } else {
                    errorLiveData.postValue("未获取到识别内容")
                }

            } else {
                if (!fileOrURL.isNullOrBlank()) {
                    fileUrl = fileOrURL ?: ""
                    superArticleQuestion = intent.getStringExtra("QUESTION_OF_SUPERARTICLE") ?: ""
                    loading.set(true)
                    val taskType = if (viewModel.fileUrl.startsWith("http")) "2" else  "1"
                    launchWithLoading({ createTask(taskType) }, UploadFileHandler(this, taskType), ShowErrorMessage)
                } else {
                    val question =
                        intent.getStringExtra("QUESTION_OF_SUPERARTICLE") ?: ""
                    val questionNum =
                        intent.getStringExtra("QUESTION_OF_NUM") ?: ""
                    // The same random uuid is passed to superCreate and superCreateCoroutine, so
                    // both calls carry one id.
                    val uuid = UUID.randomUUID().toString()
                    viewModel.apply {
                        isGenerating = true
                        loading.set(true)
                        // The returned job is kept in writeJob on the view model.
                        writeJob = launchWithLoading(
                            { superCreate(question, questionNum, uuid) },
                            ArticleResponseHandler( this),
                            DocResultErrorHandler(this)
                        )


                        // When the saved chat stream type is 1, a streaming coroutine also runs on
                        // IO beside the create request.
                        if (SPUtil.getChatSteamType() == 1) {
                            viewModelScope.launch(Dispatchers.IO) { superCreateCoroutine(uuid) }
                        }

                    }
                }
            }
        }

    }

}
