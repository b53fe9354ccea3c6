// Stand-in for the WeChat Pay / Alipay payment SDKs: payment is not rebuilt here, so no order is
// ever paid from the app and every payment reports onPayFailure (unpaid).
package com.mivolio.aiwriter.util

import android.app.Activity

class PayUtils(private val activity: Activity?) {
    private var callback: IPayUtilCallback? = null

    /**
     * Set this before payMoney, or the outcome reaches no one.
     */
    fun setIPayUtilCallback(callback: IPayUtilCallback?) {
        this.callback = callback
    }

    /** Pays the order in [json] through [payType] ("wx" / "ali"): always unpaid here. */
    fun payMoney(json: String?, payType: String?) {
        // onPayFailure is called at once, inside payMoney. With no callback set, nothing happens.
        callback?.onPayFailure()
    }

    interface IPayUtilCallback {
        fun onPaySuccess()
        fun onPayFailure()
    }
}
