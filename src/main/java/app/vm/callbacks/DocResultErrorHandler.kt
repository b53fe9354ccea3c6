/*
 * Error callback for DocResultActVM that clears the generating flag and loading state and may
 * toast the message.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.DocResultActVM

class DocResultErrorHandler(private val vm: DocResultActVM) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        vm.apply {
            isGenerating = false
            // Code 1000 still resets both flags but shows no toast.
            if (it.errCode != 1000) {
                showToast(it.errorMsg)
            }
            loading.set(false)
        }
    }
}
