/*
 * Clears the generating flag, posts and saves the response (null for a null bean), then decrements
 * the global pending count.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.vm.DocResultActVM

class DocResultSuccessCallback(val vm: DocResultActVM) : (ArticleBean?) -> Unit {
    override fun invoke(it: ArticleBean?) {
        vm.isGenerating = false
        vm.resultLiveData.postValue(it?.response)
        vm.saveLibBean(it?.response)
        App.pendingCount--
    }
}
