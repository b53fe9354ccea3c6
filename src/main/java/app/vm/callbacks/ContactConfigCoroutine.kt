/*
 * Suspend extension letting ContactActVM fetch the full config from apiService.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.ContactActVM

suspend fun ContactActVM.getContactConfig() = apiService.getAllConfig()
