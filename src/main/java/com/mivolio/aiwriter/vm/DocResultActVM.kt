package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.ExportDialog
import app.dialog.ShareDialog
import app.library.LibItem
import app.vm.callbacks.DocResultErrorCallback
import app.vm.callbacks.DocResultFailHandler
import app.vm.callbacks.DocResultSuccessCallback
import app.vm.callbacks.DocResultSuccessHandler
import app.vm.callbacks.FetchDocAnalysis
import app.vm.callbacks.crArticleRequest
import app.vm.callbacks.writeLibBean
import com.blankj.utilcode.util.ClipboardUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseActivity
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.CreateTaskBean
import com.mivolio.aiwriter.beans.FunOfDocResult
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Holds the state of a generated document's result screen.
 */
class DocResultActVM : BaseViewModel() {
    /** The header above the result: title, keywords, word count and style. */
    @JvmField
    val resultText = ObservableField<CharSequence>()

    val docType = ObservableField<String?>()
    var docTypeKey = "article"
    val docTitle = ObservableField<String>()
    val wordCount = ObservableField<String>()
    val keyWord = ObservableField<String>()
    var selectStyle: String? = null
    var optimizeContent: String? = null

    /** True from the start of a generation until its final answer or error. */
    var isGenerating = false
    val loading = ObservableField<Boolean>()

    /** The whole finished text. */
    val resultLiveData = MutableLiveData<String>()

    /** The parts of the text while it is generated. */
    val streamText = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    var writeJob: Job? = null
    /** The question whose text is polled; polling for any other one ends and its replies are not shown. */
    @Volatile var questionId: String? = null
    val libItem = ObservableField<LibItem?>()

    // Document and link interpretation
    var createTask: CreateTaskBean? = null
    var fileUrl = ""
    var superArticleQuestion = ""

    fun cancelRequest() {
        writeJob?.cancel()
        // Clearing questionId stops a fetchResult loop for any non-null id at its next check,
        // within 500 ms.
        questionId = null
    }

    /** Keeps the finished text in the library: a row and its text file. */
    fun saveLibBean(text: String?) {
        // The write runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            writeLibBean(text)
        }
    }

    /** Asks for the interpretation of the uploaded file or the link. */
    fun postTask() {
        launchWithLoading({ FetchDocAnalysis(this).run() }, DocResultSuccessCallback(this), DocResultErrorCallback(this))
    }

    /** The function bar: copy, export, share, save to the phone, and generate again where the screen can. */
    fun toolbarExecutor(act: BaseActivity<*, *>, item: FunOfDocResult, export: ExportDialog?, share: ShareDialog?, regenerate: () -> Unit = {}) {
        // Nothing finished yet means copy, export and share all use "".
        val text = resultLiveData.value ?: ""
        // The match is on the label text, so these labels must stay equal to those in getFuncList.
        when (item.second) {
            "复制" -> {
                ClipboardUtils.copyText(text)
                showToast("复制成功")
            }
            "导出" -> export?.apply {
                titleText = docTitle.get() ?: ""
                subtitleText = text
            }?.show()
            "分享" -> share?.apply {
                titleText = docTitle.get() ?: ""
                subtitleText = text
            }?.show()
            "保存" -> BaseActivity.requestStoragePermission(act, "您当前使用的功能需要存储权限，以便将文档保存到手机，若拒绝该权限将无法正常使用哦。")
            "重新生成" -> regenerate()
        }
    }

    companion object {
        /** The result's functions; a library document is not generated again. */
        fun getFuncList(isFromLib: Boolean): MutableList<Any?> {
            // The list order is the bar's order. Regenerate comes last when present.
            val list = mutableListOf<Any?>(
                FunOfDocResult(R.mipmap.fun_copy, "复制"),
                FunOfDocResult(R.mipmap.fun_explore, "导出"),
                FunOfDocResult(R.mipmap.fun_share, "分享"),
                FunOfDocResult(R.mipmap.fun_save, "保存")
            )
            if (!isFromLib) list.add(FunOfDocResult(R.mipmap.fun_regen, "重新生成"))
            return list
        }

        /** Asks for the text generated so far for this question, one request at a time, while it is generated and no newer question started. */
        suspend fun fetchResult(vm: DocResultActVM, uuid: String?) {
            // Shared with both handlers. While it is true, no new request is sent.
            val requesting = Ref.BooleanRef()
            // Setting the id first makes a loop for an older question stop at its next check.
            vm.questionId = uuid
            // Both conditions are rechecked every 500 ms. The loop ends within that time once
            // isGenerating goes false.
            while (vm.isGenerating && vm.questionId == uuid) {
                if (!requesting.element) {
                    requesting.element = true
                    // launchWithLoading starts its own job, so the loop never waits for a reply. A
                    // null uuid is sent as "".
                    vm.launchWithLoading({ crArticleRequest(uuid ?: "") }, DocResultSuccessHandler(vm, requesting, uuid), DocResultFailHandler(vm, requesting))
                }
                delay(500)
            }
        }
    }
}
