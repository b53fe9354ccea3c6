/*
 * Inflates its layout into itself and finds the root, title, right-button area and right-title
 * views once. Setters then change text, colour and the click handler on those views.
 */
package com.mivolio.aiwriter.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mivolio.aiwriter.R

/**
 * The screens' title bar: a back button that closes the activity, the title, and an optional
 * right-hand text button.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rootView: View
    private val titleView: TextView
    private val rightClickView: View
    /**
     * Public and nullable, so calls on it use safe access.
     */
    val rightTitleView: TextView?

    init {
        // Attaching with true has to come before the findViewById calls, which search this view's
        // new children.
        LayoutInflater.from(context).inflate(R.layout.widgit_title_bar, this, true)
        rootView = findViewById(R.id.rl_root_view)
        titleView = findViewById(R.id.tv_title)
        rightClickView = findViewById(R.id.rl_right_btn_click)
        rightTitleView = findViewById(R.id.tv_right_title)
        // The back tap does nothing unless the view's context is itself an Activity; a wrapped
        // context is not unwrapped.
        findViewById<View>(R.id.rl_left_btn_click).setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
    }

    val titleText: String
        get() = titleView.text.toString()

    fun setTitleText(text: String?) {
        titleView.text = text ?: ""
    }

    fun setTitleBackgroundColor(@ColorRes color: Int) {
        rootView.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setRightTitleText(text: String) {
        rightTitleView?.text = text
        // Setting the right text is the only thing here that shows the right button; a listener
        // set alone stays on a hidden view.
        rightClickView.visibility = View.VISIBLE
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        rightClickView.setOnClickListener { listener(it) }
    }
}
