/*
 * Requests the home UI data through the API service.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

suspend fun homeFuncsCoroutine() = apiService.getHomeUI2()
