/*
 * Success callback for article creation: clears the generating flag, posts and saves the response
 * text, and decrements the app's pending count.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.vm.DocResultActVM

/**
 * DocResultActVM 请求成功回调：结束生成并显示内容
 */
class ArticleCreatedHandler(
    private val vm: DocResultActVM
) : (ArticleBean?) -> Unit {

    override fun invoke(value: ArticleBean?) {
        vm.isGenerating = false
        vm.resultLiveData.postValue(value?.response)
        vm.saveLibBean(value?.response)
        App.pendingCount--
    }
}
