/*
 * Error callback that drops the exception and does nothing.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

object IgnoreError : Function1<AppException, Unit> {
    override fun invoke(_e: com.mivolio.aiwriter.net.AppException) {
        // no-op
    }
}
