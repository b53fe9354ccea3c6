package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import upload.UploadBody

// 投诉反馈
suspend fun reportSubmitRequest(content: String, contact: String, imageFiles: List<UploadBody.Part>) =
    apiService.jubao(content, contact, imageFiles)
