/*
 * Error callback that ignores the exception and only sets the shared requesting flag to false.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import kotlin.jvm.internal.Ref

class ClearRequestingOnError(
    private val requesting: Ref.BooleanRef
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        requesting.element = false
    }
}
