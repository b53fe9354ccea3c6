/*
 * No-op error callback; any AppException passed in is silently dropped.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException

object IgnoreErrorHandler3 : (AppException) -> Unit {
    override fun invoke(e: AppException) {

    }
}
