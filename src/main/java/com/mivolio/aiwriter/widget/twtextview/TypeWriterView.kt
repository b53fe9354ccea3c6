/*
 * Reveals text gradually, rendering it as Markdown. typeText and setComplete store the full source
 * and post typeTick on a main-thread handler. Each tick renders a growing prefix with an
 * underscore cursor and reposts itself after delay milliseconds. Once the prefix covers the text,
 * the tick reports completion and calls finishTyping, which renders the whole source. Starting or
 * restarting a run first clears the handler's queue, so one tick chain runs at a time.
 */
package com.mivolio.aiwriter.widget.twtextview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import typewriter.TypeWriterListener

class TypeWriterView : AppCompatTextView {
    private var delay = 30L
    var typing = false
    private var fullText = ""
    private var typedCount = 0
    private var listener: TypeWriterListener? = null
    var finished = false
    private var markwon: Markwon
    private val  uiHandler = Handler(Looper.getMainLooper())
    private var completionRunnable: Runnable? = null
    private var completeDelayMs: Long = 100
    private var completeLength: Int = Int.MAX_VALUE
    private var displayedSource: String = ""
    /**
     * Listener calls happen on the main thread because the handler uses the main looper.
     */
    private val typeTick = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (!typing) return

            if (fullText.length > typedCount) {
                val remaining = fullText.length - typedCount
                // the more text is left, the more characters are revealed per tick
                val progress = remaining / 50 + 1

                // The prefix uses the count from before this tick's increment, so the first tick
                // shows only the cursor.
                val subResult = fullText.subSequence(0, typedCount)

                setText(markwon.toMarkdown(StringBuilder(subResult).append("_").toString()))

                typedCount += progress

                listener?.onProgress(displayedSource)

                if (typedCount <= fullText.length) {
                    uiHandler.postDelayed(this, delay)
                }
                return
            }

            listener?.onComplete(displayedSource)

            typing = false
            finished = true

            completionRunnable = Runnable {
                finishTyping()
            }

            uiHandler.postDelayed(completionRunnable!!, completeDelayMs)
            finishTyping()
        }
    }
    private var tickCount = 0
    private var pendingIndex = -1
    companion object {
        const val INITIAL_STATE = 0
    }

    constructor(context: Context) : super(context) {
        markwon = Markwon.builder(this.context).build()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        markwon = Markwon.builder(this.context).build()
    }

    fun setTypeWriterListener(listener: TypeWriterListener?) {
        this.listener = listener
    }

    fun setDelay(delayMs: Int) {
        // Values outside 20..150 are ignored, and the previous delay (30 by default) stays in use.
        if (delayMs in 20..150) {
            delay = delayMs.toLong()
        }
    }

    fun setMarkDownText(txMark: String) {
        setText(markwon.toMarkdown(txMark))
    }

    fun typeText(text: String, append: Boolean) {
        // Appending keeps typedCount, so the reveal resumes from its current position, and it
        // proceeds even while a run is in progress.
        if (append) {
            tickCount = INITIAL_STATE
            pendingIndex = -1

            uiHandler.removeCallbacksAndMessages(null)

            fullText += text

            displayedSource = fullText
            typing = true

            uiHandler.postDelayed(typeTick, delay)
        } else {
            // A fresh text is ignored while a run is in progress.
            if (typing) return

            typing = true

            fullText = text
            displayedSource = fullText
            completeLength = Int.MAX_VALUE
            typedCount = INITIAL_STATE

            setText("")

            tickCount = INITIAL_STATE
            pendingIndex = -1

            uiHandler.removeCallbacksAndMessages(null)

            listener?.onStart(displayedSource)

            uiHandler.postDelayed(typeTick, delay)
        }
    }

    fun setComplete(text: String) {
        uiHandler.removeCallbacksAndMessages(null)

        tickCount = INITIAL_STATE
        pendingIndex = -1

        // typedCount is not reset, so the replacement text continues revealing from the current
        // position.
        fullText = text
        completeLength = fullText.length
        displayedSource = fullText
        typing = true

        uiHandler.postDelayed(typeTick, delay)
    }

    fun finishTyping() {
        uiHandler.removeCallbacksAndMessages(null)

        tickCount = INITIAL_STATE
        pendingIndex = -1
        typing = false

        // The full source is rendered without the cursor, whatever the reveal had reached.
        setText(markwon.toMarkdown(displayedSource))

        listener?.onFinish(displayedSource)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // finished is never cleared here, so after the first completed run every size change
        // notifies the listener.
        if (typing || finished) {
            listener?.onLayoutChanged()
        }
    }
}
