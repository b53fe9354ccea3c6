package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import common.toast

/**
 * 失败回调：提示错误信息
 */
object ErrorToastHandler : (AppException) -> Unit {

    override fun invoke(value: AppException) {
        // Shows the message of every failure, with no filtering by code.
        toast(value.errorMsg)
    }
}
