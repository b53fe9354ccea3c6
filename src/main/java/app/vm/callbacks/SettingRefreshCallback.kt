/*
 * Calls the settings view model's logout whenever invoked, ignoring the string argument.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.SettingActVM

class SettingRefreshCallback(val vm:SettingActVM): (String?) -> Unit {
    override fun invoke(p1: String?) {
        vm.logout()
    }
}
