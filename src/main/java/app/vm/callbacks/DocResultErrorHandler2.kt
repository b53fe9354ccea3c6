/*
 * Failure callback for DocResultActVM that stops generation and loading and toasts the error.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.DocResultActVM
import com.mivolio.aiwriter.ext.showToast

/**
 * DocResultActVM 请求失败回调
 */
class DocResultErrorHandler2(
    private val vm: DocResultActVM
) : (AppException) -> Unit {

    override fun invoke(value: AppException) {
        vm.isGenerating = false
        // Code 1000 skips only the toast; both flags are still reset.
        if (value.errCode != 1000) {
            showToast(value.errorMsg)
        }
        vm.loading.set(false)
    }
}
