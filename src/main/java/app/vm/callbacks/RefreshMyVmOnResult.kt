package app.vm.callbacks

import com.mivolio.aiwriter.vm.FrmMyVM

class RefreshMyVmOnResult(
    private val vm: FrmMyVM
) : Function1<String?, Unit> {
    /**
     * The result value is unused; any result triggers a refresh.
     */
    override fun invoke(_result: String?) {
        vm.refreshUserData()
    }
}
