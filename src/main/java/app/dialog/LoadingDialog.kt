/*
 * A centered progress dialog that, while shown, runs a ValueAnimator from 1 to 99 over durationMs
 * alongside a ProgressTimer. show starts both, and dismiss cancels both and resets the hint text,
 * so the same instance can be shown again. ProgressTimer reads durationMs and tipText and writes
 * into hintText and progressText, which initViews fills. The back key cancels the dialog, but an
 * outside tap does not.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.Gravity
import android.widget.TextView
import app.base.BaseDialog
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity

class LoadingDialog(context: BaseVMActivity<*, *>) : BaseDialog(context) {
    var progressAnimator: ValueAnimator? = null
    var progressText: TextView? = null

    //提示文本
    var hintText: TextView? = null
    val durationMs: Long = 10000
    /**
     * ProgressTimer shows this text once less than half of durationMs remains.
     */
    var tipText = "对文章不满意可以重新生成"

    override fun layoutId(): Int = R.layout.dialog_doc_progress

    override fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        progressText = findViewById(R.id.tvProgress)
        hintText = findViewById(R.id.tvTishi)
    }

    override fun dismiss() {
        super.dismiss()
        timer.cancel()
        // Restores the waiting message so the next show starts without the tip text.
        hintText?.text = "文章生成中，请稍等..."
        progressAnimator?.cancel()
    }

    override fun show() {
        super.show()
        timer.start()
        // A new animator is built on every show; the previous one was cancelled in dismiss.
        progressAnimator = ValueAnimator.ofInt(1, 99)
        progressAnimator?.duration = durationMs

        progressAnimator?.apply {
            addUpdateListener(ProgressUpdateListener(this@LoadingDialog))
            start()
        }
    }

    /**
     * This is declared after durationMs, so durationMs already holds 10000 when ProgressTimer's
     * constructor reads it.
     */
    val timer: ProgressTimer = ProgressTimer(this@LoadingDialog)
}
