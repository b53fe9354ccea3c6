/*
 * Error callback with an empty body; failures pass unreported.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

/**
 * 空错误处理
 */
object SilentErrorHandler2 : (AppException) -> Unit {
    override fun invoke(value: AppException) {}
}
