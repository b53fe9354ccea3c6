package app.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.action.OptionClickDispatcher
import app.base.BaseDialog
import app.listener.ViewClickDispatcher
import com.mivolio.aiwriter.R

class ChoiceDialog(context: Context) : BaseDialog(context) {
    var cancelButton: TextView? = null
    var confirmButton: TextView? = null
    var choiceListener: ChoiceListener? = null
    override fun layoutId(): Int = R.layout.dialog_of_choice

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        this.setCancelable(true)
    }

    override fun initViews() {
        confirmButton = findViewById(R.id.tv_yes)
        cancelButton = findViewById(R.id.tv_no)
        // Confirm uses code 3 and cancel uses code 4, each with its own dispatcher class.
        confirmButton?.setOnClickListener(
            OptionClickDispatcher(
                3, this
            )
        )
        cancelButton?.setOnClickListener(
            ViewClickDispatcher(
                4, this
            )
        )
    }

    interface ChoiceListener {
        fun onConfirm()
        fun onCancel()
    }
}
