package app.vm.callbacks

import com.mivolio.aiwriter.vm.FrmMyVM
import com.mivolio.aiwriter.vm.SettingActVM

class RefreshMyVmOnResult(
    private val vm: FrmMyVM
) : Function1<String?, Unit> {
    /**
     * The account is gone: the app logs out as the settings screen does, then the page refreshes.
     */
    override fun invoke(_result: String?) {
        SettingActVM().logout()
        vm.refreshUserData()
    }
}
