/*
 * Error callback that ignores the exception and reloads user data in FrmMyVM.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.FrmMyVM

class RefreshMyVmOnError(
    private val vm: FrmMyVM
) : Function1<AppException, Unit> {
    override fun invoke(_e: com.mivolio.aiwriter.net.AppException) {
        vm.refreshUserData()
    }
}
