package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// 注销
suspend fun unregisterRequest() = apiService.unRegist()
