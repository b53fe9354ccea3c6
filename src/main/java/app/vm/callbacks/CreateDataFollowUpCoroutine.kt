package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM

/**
 * DocResultAct's step after the create request: fetches that article's result.
 */
suspend fun createDataFollowUpCoroutine(vm: DocResultActVM, uuid: String?) {
    // Fetches the result for the same uuid the create request used.
    DocResultActVM.fetchResult(vm, uuid)
}
