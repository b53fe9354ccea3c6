/*
 * Fetches the tab configuration list through the API service.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

suspend fun tabConfigCoroutine() = apiService.getTabConfig()
