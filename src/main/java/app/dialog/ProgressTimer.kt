/*
 * Counts down the owner's durationMs in 100 ms ticks, switching the hint to tipText once under
 * half remains and showing 99% at the end.
 */
package app.dialog

import android.os.CountDownTimer

/**
 * 倒计计时器
 */
class ProgressTimer(val owner: LoadingDialog) : CountDownTimer(owner.durationMs, 100) {
    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished < (owner.durationMs / 2)) {
            owner.hintText?.text = owner.tipText
        }
    }

    override fun onFinish() {
        owner.progressText?.text = "99%"
    }
}
