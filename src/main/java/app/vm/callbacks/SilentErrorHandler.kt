/*
 * No-op error callback: the failure is received and dropped.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

/**
 * 静默失败。
 */
object SilentErrorHandler:((AppException)->Unit) {
    override fun invoke(it: AppException) {
    }
}
