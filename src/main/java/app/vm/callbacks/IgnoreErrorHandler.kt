/*
 * Error callback that takes every AppException and does nothing.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        // 忽略错误
    }
}
