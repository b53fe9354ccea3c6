/*
 * Increments the report counter on each successful result; a null counter stays null.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.ReportActVM

class ReportCountCallback(val vm: ReportActVM) : (String?) -> Unit {
    override fun invoke(it: String?) {
        vm.reportCount.set(vm.reportCount.get()?.plus(1))
    }
}
