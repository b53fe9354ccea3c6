/*
 * After a phone bind succeeds, shows a success toast and enables login, ignoring the status.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.vm.LoginActVM

class BindPhoneSuccessHandler(private val vm: LoginActVM) : (String?) -> Unit {
    override fun invoke(bindPhoneStatus: String?) {
        showToast("绑定成功")
        vm.loginEnabled.set(true)
    }
}
