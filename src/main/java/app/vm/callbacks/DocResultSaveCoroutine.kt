/*
 * Fetches the created task's result, passing an empty id when none is set.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM

suspend fun docResultSaveCoroutine(vm: DocResultActVM){
    val uuid = vm.createTask?.conversation_id ?: ""
    DocResultActVM.fetchResult(vm, uuid)
}
