/*
 * Suspend extension letting DocResultActVM create a task of the given type through apiService.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.DocResultActVM

suspend fun DocResultActVM.createTask(type: String) = apiService.createTask(type)
