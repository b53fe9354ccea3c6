package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// 获取用户信息
suspend fun basicUserInfoRequest() = apiService.getUserInfo()
