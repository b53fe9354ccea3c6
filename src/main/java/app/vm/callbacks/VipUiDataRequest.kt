package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// 获取所有配置的接口
suspend fun vipUiDataRequest() = apiService.getAllConfig()
