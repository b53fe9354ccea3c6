/*
 * Failure callback that shows the exception's error message as a toast, whatever its error code.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.ext.showToast

/**
 * 失败回调：提示错误信息
 */
object ErrorToastHandler : (AppException) -> Unit {

    override fun invoke(value: AppException) {
        showToast(value.errorMsg)
    }
}
