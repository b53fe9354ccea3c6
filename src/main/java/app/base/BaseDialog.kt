package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.mivolio.aiwriter.R

/**
 * The app's dialogs: the content comes from layoutId(), then the window is set up and the views are
 * looked up, once, when the dialog is first created.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme) {

    abstract fun layoutId(): Int

    open fun setupWindow() {}

    open fun initViews() {}

    /**
     * The order matters: setupWindow and initViews run only after setContentView. Before that,
     * findViewById finds none of the layout's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        setupWindow()
        initViews()
    }
}
