/*
 * Callback that passes a fetched content list to SuperArticleActVM with its current type.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.vm.SuperArticleActVM

/**
 * SuperArticleActVM 内容列表回调
 */
class ContentListHandler(
    private val vm: SuperArticleActVM
) : (List<ArticleContentItem>?) -> Unit {

    override fun invoke(value: List<ArticleContentItem>?) {
        // The type is read when the callback runs; null becomes empty.
        vm.loadArticleItems(vm.currentType ?: "", value)
    }
}
