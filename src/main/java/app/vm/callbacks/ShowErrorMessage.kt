package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import common.showMessage

/**
 * Shows the error's message text to the user; nothing else happens.
 */
object ShowErrorMessage : Function1<AppException, Unit> {
    override fun invoke(e: com.mivolio.aiwriter.net.AppException) {
        showMessage(e.errorMsg)
    }
}
