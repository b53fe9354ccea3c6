package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM

/**
 * From DocResultActVM.createData()
 */
suspend fun createDataFollowUpCoroutine(vm: DocResultActVM, uuid: String?) {
    // Fetches the result for the same uuid the create request used.
    DocResultActVM.fetchResult(vm, uuid)
}
