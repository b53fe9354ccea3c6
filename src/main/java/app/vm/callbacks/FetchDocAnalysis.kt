/*
 * Picks the document analysis request by fileUrl. Values starting with http go to urlJiedu with
 * the question and conversation id. Anything else goes to fileJiedu, which also sends the uploaded
 * file id. A missing task or field is sent as an empty string.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.net.ApiResponse
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.DocResultActVM

class FetchDocAnalysis(
    private val vm: DocResultActVM
) {
    suspend fun run(): ApiResponse<ArticleBean> {
        if (vm.fileUrl.startsWith("http")) {
            val text = vm.superArticleQuestion
            val conversation_id = vm.createTask?.conversation_id ?: ""
            return apiService.urlJiedu(text, conversation_id)
        } else {
            val text = vm.superArticleQuestion
            val conversation_id = vm.createTask?.conversation_id ?: ""
            val file_id = vm.createTask?.file_id ?: ""
            return apiService.fileJiedu(text, conversation_id, file_id)
        }
    }
}
