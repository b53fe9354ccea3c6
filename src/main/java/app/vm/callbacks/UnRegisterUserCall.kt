/*
 * Suspending call that sends the unregister request and returns its response.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

object UnRegisterUserCall {
    suspend fun run() = apiService.unRegist()
}
