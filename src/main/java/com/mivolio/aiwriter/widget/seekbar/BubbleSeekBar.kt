/*
 * Draws a grey track, with a blue fill from its left end to a round thumb placed at value within
 * min..max. Every touch event sets a new value from the finger's x. Values are floats clamped to
 * the range, and progress is the rounded int. The listener gets onProgressChanged on each touch
 * and on setProgress. It gets getProgressOnActionUp only when the finger lifts, and
 * getProgressOnFinally on lift, cancel or setProgress.
 */
package com.mivolio.aiwriter.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mivolio.aiwriter.R
import kotlin.math.roundToInt

/**
 * The length slider of the article forms (attributes bsb_min, bsb_max, bsb_progress of
 * R.styleable.BubbleSeekBar): a track with a thumb; dragging reports the progress to the listener.
 */
class BubbleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(progress: Int, progressFloat: Float)
        fun getProgressOnActionUp()
        fun getProgressOnFinally()
    }

    private var min = 0f
    private var max = 100f
    private var value = 0f
    private var listener: OnProgressChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The 8 dp thumb radius in pixels. It also insets both track ends, and it sets the stroke
     * width (half the radius) and the wanted height (three radii).
     */
    private val radius = 8 * resources.displayMetrics.density

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0)
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f)
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f)
        // Without bsb_progress the value starts at min; an attribute value outside the range is
        // clamped.
        value = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min).coerceIn(min, max)
        a.recycle()
    }

    val progress: Int get() = value.roundToInt()

    val progressFloat: Float get() = value

    fun setOnProgressChangedListener(l: OnProgressChangedListener?) {
        listener = l
    }

    fun setRange(min: Float, max: Float) {
        this.min = min
        this.max = max
        // Narrowing the range clamps the current value without telling the listener.
        value = value.coerceIn(min, max)
        invalidate()
    }

    fun setProgress(progress: Float) {
        value = progress.coerceIn(min, max)
        listener?.onProgressChanged(this.progress, value)
        listener?.getProgressOnFinally()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((radius * 3).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val cy = height / 2f
        // Example: with min 0, max 100, value 25 and a track from 20 to 420, x = 20 + 400 × 0.25 =
        // 120. An empty range (max ≤ min) puts the thumb at the left end.
        val x = left + (right - left) * if (max > min) (value - min) / (max - min) else 0f
        paint.strokeWidth = radius / 2
        paint.color = Color.LTGRAY
        canvas.drawLine(left, cy, right, cy, paint)
        paint.color = Color.rgb(0x4A, 0x6C, 0xF7)
        canvas.drawLine(left, cy, x, cy, paint)
        canvas.drawCircle(x, cy, radius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        // When the view is too narrow for a track, the touch leaves the value alone but still
        // sends the up and cancel callbacks.
        if (right > left) {
            // Touches past either end clamp: on the 20 to 420 track, x = 500 gives 100.
            value = (min + (event.x - left) / (right - left) * (max - min)).coerceIn(min, max)
            listener?.onProgressChanged(progress, value)
            invalidate()
        }
        when (event.actionMasked) {
            // Keeps a scrolling parent from taking over the drag once the finger is down.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> {
                listener?.getProgressOnActionUp()
                listener?.getProgressOnFinally()
            }
            MotionEvent.ACTION_CANCEL -> listener?.getProgressOnFinally()
        }
        return true
    }
}
