/*
 * Uploads a multipart file part tagged with the task's conversation and request ids. An empty
 * string is sent when the task or an id is missing, and the first argument is always empty.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.UploadBackBean
import com.mivolio.aiwriter.net.ApiResponse
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.DocResultActVM

class UploadFileCall(
    private val part: okhttp3.MultipartBody.Part,
    private val vm: DocResultActVM
) {
    suspend fun run(): ApiResponse<UploadBackBean> {
        val conversation_id = vm.createTask?.conversation_id ?: ""
        val request_id = vm.createTask?.request_id ?: ""
        return apiService.uploadFile("", part, conversation_id, request_id)
    }
}
