package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import okhttp3.MultipartBody

// 投诉反馈
suspend fun reportSubmitRequest(content: String, contact: String, imageFiles: List<MultipartBody.Part>) =
    apiService.jubao(content, contact, imageFiles)
