/*
 * Error callback that does nothing, for requests whose failures need no handling.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

/**
 * 忽略失败。
 */
object IgnoreErrorHandler2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
