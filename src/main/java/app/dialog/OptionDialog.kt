package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.action.OptionClickDispatcher
import app.base.BaseDialog
import app.common.ActionClickDispatcher
import com.mivolio.aiwriter.R

class OptionDialog(context: Context) : BaseDialog(context) {

    var dismissListener: DismissListener? = null
    override fun layoutId(): Int = R.layout.dialog_home_vip_coupon

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        this.setCancelable(true)
    }

    override fun initViews() {
        // The yes and no buttons use different dispatcher classes, with codes 1 and 2.
        findViewById<View>(R.id.tvConfirm).setOnClickListener(
            ActionClickDispatcher(
                1, this
            )
        )
        findViewById<View>(R.id.iv_dismiss).setOnClickListener(
            OptionClickDispatcher(
                2, this
            )
        )
    }

    interface DismissListener {
        fun onDismiss()
    }


}
