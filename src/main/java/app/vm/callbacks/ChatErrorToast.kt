/*
 * Singleton error callback that shows an AppException's errorMsg as a short toast.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.util.Tos

object ChatErrorToast : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        Tos.showToastShort(p1.errorMsg)
    }
}
