package com.mivolio.aiwriter.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The length slider of the article forms (attributes in R.styleable.BubbleSeekBar). For now only the
 * view the manuscript binding casts to; its range, progress and listener come with the forms that use it.
 */
class BubbleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
