/*
 * Finishes an article request: clears the generating flag, posts and saves the response (null when
 * the bean is null), then decrements App.pendingCount.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.vm.DocResultActVM

class ArticleResponseHandler(private val vm: DocResultActVM) : (ArticleBean?) -> Unit {
    override fun invoke(articleBean: ArticleBean?) {
        vm.isGenerating = false
        vm.resultLiveData.postValue(articleBean?.response)
        vm.saveLibBean(articleBean?.response)
        App.pendingCount--
    }
}
