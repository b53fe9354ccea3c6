/*
 * Payment success callback: records the order number, empty when missing, and publishes the
 * payment response on FrmVipVM.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.PayBackBean
import com.mivolio.aiwriter.vm.FrmVipVM

/**
 * FrmVipVM 支付请求成功回调
 */
class PayBackHandler(
    private val vm: FrmVipVM
) : (PayBackBean?) -> Unit {

    override fun invoke(value: PayBackBean?) {
        vm.payOrderNo = value?.order_no ?: ""
        vm.payBack.set(value)
    }
}
