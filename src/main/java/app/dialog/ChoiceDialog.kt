/*
 * A centered, cancelable two-button dialog on the dialog_login_tip layout. initViews finds the
 * confirm and cancel TextViews and gives each one a click object built with this dialog and a
 * numeric code. choiceListener is the public ChoiceListener slot for the two outcomes.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.base.BaseDialog
import app.listener.ViewClickDispatcher
import app.listeners.DialogClickListener
import com.mivolio.aiwriter.R

class ChoiceDialog(context: Context) : BaseDialog(context) {
    /**
     * Both buttons are null until initViews finds them in the layout.
     */
    var cancelButton: TextView? = null
    var confirmButton: TextView? = null
    @JvmField
    var choiceListener: ChoiceListener? = null
    override fun layoutId(): Int = R.layout.dialog_login_tip

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        this.setCancelable(true)
    }

    override fun initViews() {
        confirmButton = findViewById(R.id.tv_confirm)
        cancelButton = findViewById(R.id.tv_cancel)
        // Confirm reports onConfirm (ViewClickDispatcher 4), cancel reports onCancel (DialogClickListener 3).
        confirmButton?.setOnClickListener(
            ViewClickDispatcher(
                4, this
            )
        )
        cancelButton?.setOnClickListener(
            DialogClickListener(
                3, this
            )
        )
    }

    interface ChoiceListener {
        fun onConfirm()
        fun onCancel()
    }
}
