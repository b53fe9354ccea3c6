/*
 * Watches the decor view's global layouts and compares each visible frame height with the last
 * stored one. A shrink of more than 200 pixels is reported as keyboard shown, and a growth of more
 * than 200 pixels as keyboard hidden. Either way, the difference is passed on and the new height
 * is stored.
 */
package com.mivolio.aiwriter.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells when the soft keyboard opens or closes, from the changes of the window's visible height.
 */
class SoftKeyBoardListener(activity: Activity) {
    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            when {
                // The first layout only records a baseline height and reports nothing. For
                // example, going from 1800 to 1000 then calls keyBoardShow(800).
                visibleHeight == 0 -> visibleHeight = height
                visibleHeight - height > 200 -> {
                    listener?.keyBoardShow(visibleHeight - height)
                    visibleHeight = height
                }
                height - visibleHeight > 200 -> {
                    listener?.keyBoardHide(height - visibleHeight)
                    visibleHeight = height
                }
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // The observer lambda keeps this new instance reachable, so each call adds another
            // observer.
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
