/*
 * Sends the membership payment request with the caller's parameter map as given.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

suspend fun payMemberCoroutine(params: Map<String, String>) =
    apiService.payMember(params)
