/*
 * Fetches page configs for the current type; a null type is sent as empty.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.SuperArticleActVM

suspend fun contentListCoroutine(vm: SuperArticleActVM) =
    apiService.getPageConfigs(vm.currentType ?: "")
