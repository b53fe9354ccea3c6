/*
 * Shows the result of a text-generation request. initData copies intent extras into the view
 * model, initViews builds the function grid, and initListeners wires the observers. initListeners
 * then either loads a stored library item or calls startWriting. Text arrives two ways: streamText
 * chunks are typed into typeWriterView as they come, and resultLiveData holds the full text, shown
 * as markdown for library items or through setComplete otherwise. The loading observable drives
 * the LoadingDialog, and isGenerating decides whether leaving needs confirmation.
 */
package com.mivolio.aiwriter.act

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.vm.callbacks.ArticleCreatedHandler
import app.vm.callbacks.DocResultErrorHandler2
import app.vm.callbacks.createArticleCoroutine
import app.vm.callbacks.createDataFollowUpCoroutine
import app.vm.callbacks.findLibItemCoroutine
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.FunOfDocResultAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.FunOfDocResult
import com.mivolio.aiwriter.databinding.ActDocResultBinding
import com.mivolio.aiwriter.ext.colorOf
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.vm.DocResultActVM
import app.dialog.ConfirmDialog
import app.dialog.ExportDialog
import app.dialog.LoadingDialog
import app.dialog.ShareDialog
import event.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import typewriter.TypeWriterListener
import java.util.UUID

class DocResultAct : BaseVMActivity<ActDocResultBinding, DocResultActVM>() {
    /**
     * True when the screen opens a stored library item. It selects a 4-column grid, markdown
     * rendering and loading through findLibItemCoroutine instead of a new request.
     */
    var isFromLib = false
    var exportDialog: ExportDialog? = null
    var shareDialog: ShareDialog? = null
    val funAdapter = FunOfDocResultAdapter()
    /**
     * Lazy, so the dialog is built only when loading first turns true.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutId() = R.layout.act_doc_result
    override fun initViews() {
        exportDialog = ExportDialog(this)
        shareDialog = ShareDialog(this)
        // The listener only reacts to layout changes, scrolling the result to the bottom as typed
        // text grows.
        selfVB.typeWriterView.setTypeWriterListener(typeWriterListener)
        // The function list and the grid width both depend on isFromLib, so initData has to set it
        // before initViews runs.
        funAdapter.setList(DocResultActVM.getFuncList(isFromLib))
        selfVB.recyclerView.setupRecyclerView(funAdapter, GridLayoutManager(this, if (isFromLib) 4 else 5))
    }
    override fun onBackPressed() {
        // isGenerating is set in startWriting. While it is true, leaving asks for confirmation
        // first, and cancelling keeps the screen open.
        if (selfVM.isGenerating) {
            ConfirmDialog(this).show(
                "内容正在生成中，确认要退出吗？",
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            finish()
        }
    }

    override fun onStorageGranted() {
        // Exports the full result from resultLiveData rather than the typed view text, writing
        // empty content when it is null. The current millis in the name keeps repeated exports
        // from overwriting each other.
        val downloadPath = PathUtils.getExternalDocumentsPath() + "/aiWriterbp/"
        val fileName = "${selfVM.docTitle.get()}-${TimeUtils.getNowMills()}.txt"
       GeneralUtil.saveFileToPhone(downloadPath,fileName,selfVM.resultLiveData.value?:"")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the request and the typewriter animation together when the screen is destroyed.
        selfVM.cancelRequest()
        selfVB.typeWriterView.finishTyping()
    }
    override fun bindViewModel(binding: ActDocResultBinding, viewModel: DocResultActVM) {
        binding.setViewModel(viewModel)
    }
    override fun initData() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        val docTypeKey = intent.getStringExtra("DOC_TYPE_KEY")
        selfVM.docType.set(docTypeKey)
        setStatusBarColor(R.color.white)
        titleBar.setTitleBackgroundColor(R.color.white)
        // docType keeps the raw extra, which may be null, while docTypeKey falls back to
        // "article".
        selfVM.docTypeKey = docTypeKey ?: "article"

        isFromLib = intent.getBooleanExtra("ISFROM_LIB", false)
        // Library items and every listed key hide textView. Only gaixie, runse, kuoxie, suoxie and
        // xuxie read the word count as a string and carry source text; all others read an int
        // count defaulting to 1000.
        if (isFromLib || arrayOf(
                "oriChange",
                "orImprove",
                "novel",
                "report",
                "script",
                "gaixie",
                "runse",
                "kuoxie",
                "suoxie",
                "xuxie"
            ).contains(docTypeKey)
        ) {

            selfVB.textView.visibility=View.GONE
            if (arrayOf("gaixie","runse","kuoxie","suoxie","xuxie").contains(docTypeKey)) {
                // The count defaults to an empty string here. optimizeContent becomes the request
                // content in place of the title in startWriting.
                selfVM.wordCount.set(intent.getStringExtra("WENAN_YOUHUA_ZS")?:"")
                selfVM.docTitle.set(intent.getStringExtra("DOC_WRITE_TITLE"))
               selfVM.optimizeContent=intent.getStringExtra("WENAN_YOUHUA_CONTENT")

            }else{
                selfVM.wordCount.set(intent.getIntExtra("DOC_WRITE_COUNT", 1000).toString())
                selfVM.docTitle.set(intent.getStringExtra("DOC_WRITE_TITLE"))

            }

        } else {
            selfVM.docTitle.set(intent.getStringExtra("DOC_WRITE_TITLE"))
            selfVM.wordCount.set(intent.getIntExtra("DOC_WRITE_COUNT", 1000).toString())
        }
        selfVM.keyWord.set(intent.getStringExtra("DOC_WRITE_KEY_WORD"))
        // A null or empty keyword is replaced by a fixed placeholder, so the header never shows a
        // blank keyword.
        if(TextUtils.isEmpty(selfVM.keyWord.get())){
            selfVM.keyWord.set("无")
        }
        // Read from the same extra that startWriting sends as the style; when it is non-empty it
        // adds a style segment to the header.
        selfVM.selectStyle =
            intent.getStringExtra("SELECT_STYLE_POSITION")
    }

    override fun normalClick(v: View?) {

    }

    override fun singleClick(v: View?) {

    }

    val typeWriterListener = object : TypeWriterListener {
        override fun onStart(text: String) {}
        override fun onProgress(text: String) {}
        override fun onComplete(text: String) {}
        override fun onFinish(text: String) {}
        override fun onLayoutChanged() {
            selfVB.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun initListeners() {
        selfVM.resultLiveData.observe(
            this,
            Observer { res: String? ->
                dismissLoading()
                // Empty values, such as the one startWriting posts to clear the result, are
                // ignored, so clearing never hides the loading dialog.
                if (res != null && res.isNotEmpty()) {
                    if(isFromLib) selfVB.typeWriterView.setMarkDownText(res) else  selfVB.typeWriterView.setComplete(res)
                    selfVM.loading.set(false)
                }
            },
        )
        selfVM.streamText.observe(

            this,
            Observer { res: String? ->
                if (res != null && res.isNotEmpty()) {
                    // Every non-empty streamed value goes to typeText and clears loading, so the
                    // dialog closes once streaming starts.
                    selfVB.typeWriterView.typeText(res,true)
                    selfVM.loading.set(false)
                    LogU.d("video-rm-logo-util-project", "开始了")
                }
            },
        )
        // Turning loading off also dismisses the base-class loading shown by showLoading for
        // library fetches.
        selfVM.loading.observe {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
                dismissLoading()
            }
        }
       // The library item is looked up on IO by its uid, which becomes empty if the extra is
       // missing.
       if(isFromLib){
           showLoading()
           val vm = selfVM
           vm.viewModelScope.launch(Dispatchers.IO) { findLibItemCoroutine(vm, intent.getStringExtra("UID_OF_LIB").orEmpty()) }
       }else{
           startWriting()
       }
        funAdapter.setOnItemClickListener { adapter, _, position ->
            selfVM.toolbarExecutor(this, adapter.data[position] as FunOfDocResult, exportDialog, shareDialog) { startWriting() }
        }
        // Builds the header as the title, a blank line, then the keyword, count and style line.
        // With an empty style the line ends in "| " and nothing after it.
        val sb = StringBuilder()
        sb.append("风格：").append(selfVM.selectStyle)
        val data = sb.takeIf { !TextUtils.isEmpty(selfVM.selectStyle) }?.toString() ?: ""
        val topic = "${selfVM.docTitle.get()}\n\n关键词：${selfVM.keyWord.get()}  | 文本字数：${selfVM.wordCount.get()}  | ${data}"
        val stringEnd = selfVM.docTitle.get()?.length?:0
        val topicText = SpannableString(topic)
        // stringEnd + 1 covers the title plus its first newline. For example, a 6-character title
        // gets dark 16dp bold on 0..7 and grey on 7..end.
        topicText.setSpan(ForegroundColorSpan(Color.parseColor("#1A1920")), 0, stringEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        topicText.setSpan(AbsoluteSizeSpan(16, true), 0, stringEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        topicText.setSpan(StyleSpan(Typeface.BOLD), 0, stringEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        topicText.setSpan(ForegroundColorSpan(Color.parseColor("#727176")), stringEnd + 1, topic.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selfVM.resultText.set(topicText)
    }

    override fun onEvent(event: UiEvent?) {
    }



    fun startWriting() {
        // Clears the old result and typewriter state and cancels any earlier request first, so
        // output from a previous run does not mix into the new one.
        selfVM.resultLiveData.value = ""
       selfVB.typeWriterView.finishTyping()
        selfVB.typeWriterView.typeText("",false)
        selfVB.typeWriterView.setComplete("")
        selfVM.cancelRequest()
        val vm = selfVM
        val selectSettingTypePosition = intent.getStringExtra("SELECT_TYPE_POSITION")
        val selectStylePosition = intent.getStringExtra("SELECT_STYLE_POSITION")
        val selectTimePosition = intent.getStringExtra("SELECT_TIME_POSITION")
        val selectGradePosition = intent.getStringExtra("SELECT_GRADE_POSITION")
        val selectCareerPosition = intent.getStringExtra("SELECT_CAREER_POSITION")
        val selectqdPosition = intent.getStringExtra("WENAN_YOUHUA_QD")
        val selectyyPosition = intent.getStringExtra("WENAN_YOUHUA_YY")
        val selectszPosition = intent.getStringExtra("WENAN_YOUHUA_SZ")
        // A fresh chatId for each run ties the article request to the follow-up coroutine launched
        // below.
        val chatId = UUID.randomUUID().toString()
        // Text to rework wins over the title when present.
        val content = selfVM.optimizeContent ?: selfVM.docTitle.get()

        vm.isGenerating = true
        vm.loading.set(true)
        // The job is kept as writeJob on the view model, and the handlers are passed to
        // launchWithLoading next to the coroutine.
        vm.writeJob = vm.launchWithLoading(
            { createArticleCoroutine(
                content,
                vm,
                chatId,
                selectStylePosition,
                selectTimePosition,
                selectSettingTypePosition,
                selectGradePosition,
                selectCareerPosition,
                selectqdPosition,
                selectyyPosition,
                selectszPosition,
            ) },
            ArticleCreatedHandler(vm),
            DocResultErrorHandler2(vm),
        )

        // Only when the stored stream type is 1 does a second IO coroutine run with the same
        // chatId.
        if (SPUtil.getChatSteamType() == 1) {
            vm.viewModelScope.launch(Dispatchers.IO) { createDataFollowUpCoroutine(vm, chatId) }
        }
    }

}
