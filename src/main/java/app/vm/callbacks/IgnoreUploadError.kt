/*
 * Upload error callback that drops the exception and does nothing.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

object IgnoreUploadError : Function1<AppException, Unit> {
    override fun invoke(it: com.mivolio.aiwriter.net.AppException) {
        // no-op
    }
}
