package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.vm.callbacks.ChatErrorToast
import app.vm.callbacks.ChatStreamHandler
import app.vm.callbacks.ClearRequestingOnError
import app.vm.callbacks.getChatDskMessage
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.ChatRequestBean
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.net.apiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Holds the chat page state: the question being typed, the model (chatType 1 = V3, 2 = R1) and the
 * answer in progress, which arrives whole (completeText) or in streamed parts (streamText).
 */
class FrmChatVM : BaseViewModel() {
    /** 输入框文字 */
    @JvmField
    val tvProText = ObservableField<String>()

    /** The whole answer, once it is done. */
    val completeText = MutableLiveData<String>()

    /** Each newly streamed part of the answer. */
    val streamText = MutableLiveData<String>()

    /** A question is being answered. */
    @JvmField
    val isThinking = ObservableField(false)

    /** Fired when a question needs VIP (or login first). */
    val needVipEvent = ObservableField(true)

    var chatType = 1
    var pendingText = ""

    /** The R1 answer is being polled. */
    var isStreaming = false
    var isDestroyed = false

    /** Set when the user stops the answer; a late result is then dropped. */
    @JvmField
    var cancelled = false
    var chatJob: Job? = null
    @JvmField
    var streamJob: Job? = null
    @JvmField
    var typingJob: Job? = null

    var fullContent = ""
    var reasoningContent = ""

    /** Asks [type] ("v3" or "r1") the question in the input box. */
    fun sendQuestion(type: String) {
        // A fresh id for each question, so R1 polling asks for this question's answer only.
        val questionId = UUID.randomUUID().toString()
        val body = ChatRequestBean(questionId, tvProText.get() ?: "", type)
        isThinking.set(true)
        // The stop flag and the previous answer's texts are reset before the request goes out.
        cancelled = false
        fullContent = ""
        reasoningContent = ""
        // Both paths clear isThinking on error. An r1 success leaves it set while the answer is
        // polled.
        val onError: (AppException) -> Unit = {
            isThinking.set(false)
            ChatErrorToast(it)
        }
        // Any type other than "v3" takes the R1 path.
        chatJob = if (type == "v3") {
            launchWithLoading({ apiService.dskv3(body) }, {
                // A reply arriving after the user stopped is dropped and leaves isThinking
                // unchanged.
                if (!cancelled) {
                    isThinking.set(false)
                    completeText.value = it.response
                }
            }, onError)
        } else {
            launchWithLoading({ apiService.chat(body) }, {
                if (!cancelled) pollAnswer(questionId)
            }, onError)
        }
    }

    /** Asks for the next part of the R1 answer until it is done, one request at a time. */
    private fun pollAnswer(questionId: String) {
        // Shared with ChatStreamHandler and ClearRequestingOnError. While it is true, no new
        // request is sent.
        val requesting = Ref.BooleanRef()
        // Set before the launch so the loop's first check passes. Setting it false elsewhere ends
        // the loop within 300 ms.
        isStreaming = true
        streamJob = viewModelScope.launch {
            try {
                while (isStreaming) {
                    if (!requesting.element) {
                        requesting.element = true
                        // launchWithLoading starts its own job, so the loop keeps its 300 ms pace
                        // while a request is out.
                        launchWithLoading(
                            { getChatDskMessage(questionId) },
                            ChatStreamHandler(this@FrmChatVM, requesting),
                            ClearRequestingOnError(requesting)
                        )
                    }
                    delay(300)
                }
            } finally {
                // Stopped or left: a part still on its way is not shown.
                isStreaming = false
            }
        }
    }
}
