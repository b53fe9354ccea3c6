/*
 * A WebView that reruns the AutoSize global density conversion each time the over-scroll mode is
 * set, using its context as an Activity.
 */
package com.mivolio.aiwriter.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import me.jessyan.autosize.AutoSize

class EWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setOverScrollMode(overScrollMode: Int) {
        super.setOverScrollMode(overScrollMode)
        // The cast throws ClassCastException if this view was built with a non-Activity context.
        AutoSize.autoConvertDensityOfGlobal(context as Activity)
    }
}
