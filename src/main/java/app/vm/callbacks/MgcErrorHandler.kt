/*
 * Shows the AppException's errorMsg as a toast and does nothing else.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.net.AppException

object MgcErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        showToast(e.errorMsg)
    }
}
