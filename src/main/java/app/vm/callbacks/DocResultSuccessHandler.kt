package app.vm.callbacks

import android.text.TextUtils
import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlin.jvm.internal.Ref

/**
 * DocResultActVM 请求成功回调
 */
class DocResultSuccessHandler(
    private val vm: DocResultActVM,
    private val requesting: Ref.BooleanRef,
    private val uuid: String?
) : (ArticleBean?) -> Unit {

    override fun invoke(value: ArticleBean?) {
        // Partial text is posted only while this question is still generated, so a late response, or
        // one for an earlier question, cannot overwrite or mix into the current content.
        if (vm.isGenerating && vm.questionId == uuid) {
            vm.streamText.postValue(value?.response)
        }
        requesting.element = false
        // An empty or null response keeps the spinner visible.
        if (!TextUtils.isEmpty(value?.response)) {
            vm.loading.set(false)
        }
    }
}
