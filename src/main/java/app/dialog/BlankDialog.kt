/*
 * A centered, cancelable dialog with no dimming behind it; it only inflates dialog_of_blank, and
 * its initViews and onCreate add nothing beyond the base dialog.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialog
import com.mivolio.aiwriter.R

class BlankDialog(context: Context) : BaseDialog(context) {
    override fun layoutId(): Int = R.layout.dialog_of_blank

    override fun setupWindow() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setDimAmount(0f)
        }
        this.setCancelable(true)
    }

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
