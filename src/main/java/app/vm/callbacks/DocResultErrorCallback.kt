/*
 * Resets the view model's generating flag when a document-result request fails, and does nothing
 * else.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.DocResultActVM

class DocResultErrorCallback(val vm: DocResultActVM) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        vm.isGenerating = false
    }
}
