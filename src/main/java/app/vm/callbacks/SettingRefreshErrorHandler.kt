/*
 * Failure callback for SettingActVM that logs out on any error, whatever its code.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.SettingActVM

/**
 * SettingActVM 请求失败回调
 */
class SettingRefreshErrorHandler(
    private val vm: SettingActVM
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        vm.logout()
    }
}
