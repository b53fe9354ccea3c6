/*
 * Stores non-null user info and the VIP flag app-wide, then increments selectedVipIndex (a null
 * index stays null); null input does nothing.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.MyActUiBean
import com.mivolio.aiwriter.vm.FrmVipVM

class VipInfoCallback(val vm: FrmVipVM) : (MyActUiBean?) -> Unit {
    override fun invoke(it: MyActUiBean?) {
        it?.let {
            App.userInfo = it
            App.isVip = it.is_vip
            vm.selectedVipIndex.set(vm.selectedVipIndex.get()?.plus(1))
        }
    }
}
