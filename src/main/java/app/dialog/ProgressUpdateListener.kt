package app.dialog

import android.animation.ValueAnimator

/**
 * Shows the animator's value as the loading dialog's percentage.
 */
class ProgressUpdateListener(val owner: LoadingDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // An Int animator at 42 shows "42%"; a Float one would show "42.0%".
        owner.progressText?.text = "${animation.animatedValue}%"
    }
}
