/*
 * Error callback that shows the exception's errorMsg to the user as a toast.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.ext.showToast

object ShowErrorMessage : Function1<AppException, Unit> {
    override fun invoke(e: com.mivolio.aiwriter.net.AppException) {
        showToast(e.errorMsg)
    }
}
