/*
 * Handles each streamed chat chunk for FrmChatVM while isStreaming is true. Partial chunks go to
 * streamText for live display and are added to the stored answer and reasoning. A chunk with
 * finish_status adds its last text, ends streaming and posts the whole reply to completeText.
 * Every call, even after streaming has ended, clears the shared requesting flag.
 */
package app.vm.callbacks

import android.text.TextUtils
import com.mivolio.aiwriter.beans.ChatResponseDSK
import com.mivolio.aiwriter.vm.FrmChatVM
import kotlin.jvm.internal.Ref

class ChatStreamHandler(
    private val vm: FrmChatVM,
    private val requesting: Ref.BooleanRef
) : Function1<ChatResponseDSK?, Unit> {
    override fun invoke(res: ChatResponseDSK?) {
        if (vm.isStreaming) {
            if (res != null && res.finish_status) {
                vm.isThinking.set(false)
                vm.isStreaming = false
                vm.fullContent = "" + vm.fullContent + (res.content ?: "")
                vm.reasoningContent = vm.reasoningContent + (res.reasoning_content ?: "")

                // Without reasoning only the answer is posted; otherwise the reasoning goes
                // between the tag pair, ahead of the answer.
                if (TextUtils.isEmpty(vm.reasoningContent)) {
                    vm.completeText.postValue(vm.fullContent)
                } else {
                    vm.completeText.postValue("<s13c7>" + vm.reasoningContent + "</s13c7>" + vm.fullContent)
                }
            } else {
                // Reasoning text takes priority for the live preview, so content is shown only for
                // chunks with no reasoning; a null chunk posts null.
                if (!TextUtils.isEmpty(res?.reasoning_content)) {
                    vm.streamText.postValue(res?.reasoning_content)
                } else {
                    vm.streamText.postValue(res?.content)
                }

                if (res != null) {
                    vm.reasoningContent = vm.reasoningContent + (res.reasoning_content ?: "")
                    vm.fullContent = "" + vm.fullContent + (res.content ?: "")
                }
            }
        }

        requesting.element = false
    }
}
