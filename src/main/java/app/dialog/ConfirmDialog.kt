package app.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.listener.ViewClickDispatcher
import app.base.BaseDialog
import com.mivolio.aiwriter.R

/**
 * A confirm dialog with a message: show(msg, listener) sets the text and the listener; confirm and
 * cancel each report to the listener and close the dialog.
 */
class ConfirmDialog(context: Context) : BaseDialog(context) {
    @JvmField
    var listener: ConfirmDialogListener? = null
    private var message: String? = null

    override fun layoutId(): Int = R.layout.dialog_text

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        // Back closes the dialog without calling either listener method.
        this.setCancelable(true)
    }

    override fun initViews() {
        // On the first show this sets the text from message. Later shows set it in show() itself,
        // because onCreate runs only once.
        findViewById<TextView>(R.id.tv_content).text = message
        // Confirm is handled by ViewClickDispatcher type 7; cancel is handled inline below.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(ViewClickDispatcher(7, this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    fun show(msg: String?, listener: ConfirmDialogListener?) {
        this.message = msg
        this.listener = listener
        // Before the first show the view does not exist yet and this line does nothing. initViews
        // then sets the text from message.
        findViewById<TextView>(R.id.tv_content)?.text = msg
        show()
    }

    interface ConfirmDialogListener {
        fun onConfirm()
        fun onCancel()
    }
}
