/*
 * Suspending call that fetches page configs, passing an empty argument.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

object PageConfigFetch {
    suspend fun run() = apiService.getPageConfigs("")
}
