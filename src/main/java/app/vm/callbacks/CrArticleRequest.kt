package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

/**
 * 只负责请求 不负责操作vm逻辑
 */
suspend fun crArticleRequest(uuid: String) = apiService.crArticle(uuid)
