/*
 * A centered, cancelable dialog on dialog_home_vip_coupon with a confirm button and a dismiss
 * icon, each given a click object built with this dialog and a code. dismissListener is a public
 * slot for a DismissListener.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.base.BaseDialog
import app.common.ActionClickDispatcher
import app.listeners.DialogClickListener
import com.mivolio.aiwriter.R

class OptionDialog(context: Context) : BaseDialog(context) {

    @JvmField
    var dismissListener: DismissListener? = null
    override fun layoutId(): Int = R.layout.dialog_home_vip_coupon

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        this.setCancelable(true)
    }

    override fun initViews() {
        // Yes opens VipAct (code 2); close tells the dismiss listener (code 1).
        findViewById<View>(R.id.tvConfirm).setOnClickListener(
            DialogClickListener(
                2, this
            )
        )
        findViewById<View>(R.id.iv_dismiss).setOnClickListener(
            ActionClickDispatcher(
                1, this
            )
        )
    }

    /**
     * A single callback with no arguments.
     */
    interface DismissListener {
        fun onDismiss()
    }


}
