/*
 * Suspend extension letting LoginActVM post login parameters to apiService.goLogin.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.LoginActVM

suspend fun LoginActVM.goLogin(params: Map<String, String>) = apiService.goLogin(params)
