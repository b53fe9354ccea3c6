/*
 * Suspend extension that hands this view model and the uuid to DocResultActVM.fetchResult.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM

suspend fun DocResultActVM.superCreateCoroutine(uuid: String) {
    DocResultActVM.fetchResult(this, uuid)
}
