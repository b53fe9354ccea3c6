/*
 * Shows a centered dialog, 52dp narrower than the screen, with a close button, an open-VIP button,
 * a 30-minute countdown and two checkboxes for choosing the payment channel. initViews looks up
 * the countdown text views before it starts the timer, and onTick writes to them through safe
 * calls. The checkboxes behave like a radio pair: checking one records its channel in payChannel
 * and clears the other.
 */
package com.mivolio.aiwriter.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import app.base.BaseDialog
import app.listener.ViewClickDispatcher
import app.listeners.DialogClickListener
import com.mivolio.aiwriter.R

/**
 * 充值拦截弹框
 **/
class VIPBackTipDialog(context: Context) : BaseDialog(context) {
    val dismissView: View by lazy { findViewById(R.id.ivClose) }
    val openVipView: View by lazy { findViewById(R.id.tvOpemVip) }
    var millisText: TextView? = null
    var secondsText: TextView? = null
    var minutesText: TextView? = null
    var remindCheckBox: CheckBox? = null
    var agreeCheckBox: CheckBox? = null
    @JvmField
    var callback: TipCallback? = null
    @JvmField
    var payChannel: String = "wx"

    companion object {
        const val ZERO: Int = 0
    }

    interface TipCallback {
        fun onClose()
        fun onChannelSelected(channel: String)
    }
    /**
     * It runs for 30 × 60 × 1000 = 1,800,000 ms and ticks every 33 ms, roughly 30 screen updates
     * per second.
     */
    val countDownTimer = object : CountDownTimer(30 * 60 * 1000L, 33) {
        override fun onTick(millisUntilFinished: Long) {
            // Worked example: at 125,500 ms left, the display shows 2 minutes, 5 seconds and 500
            // milliseconds. At the start (1,800,000 ms) it shows 30, 0 and 0.
            val minutes = millisUntilFinished / (60 * 1000)
            val seconds = (millisUntilFinished / 1000) % 60
            val milliseconds = millisUntilFinished % 1000

            // The values are written without zero padding, so 5 seconds appears as "5".
            minutesText?.text = minutes.toString()
            secondsText?.text = seconds.toString()
            millisText?.text = milliseconds.toString()
        }

        override fun onFinish() {
            // 倒计时结束时的处理
            minutesText?.text = "00"
            secondsText?.text = "00"
            millisText?.text = "000"
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_vip_pressback
    }

    override fun setupWindow() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            // The 52dp is converted to pixels and subtracted, which leaves a 26dp margin on each
            // side when the dialog is centered.
            it.attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
        }
        setCancelable(true)
    }

    override fun initViews() {
        dismissView.setOnClickListener(DialogClickListener(6, this))
        openVipView.setOnClickListener(ViewClickDispatcher(8, this))
        // These fields are filled here, before countDownTimer.start() below, so the first tick has
        // views to write to.
        minutesText = findViewById(R.id.tv_timing_minutes)
        secondsText = findViewById(R.id.tv_timing_seconds)
        millisText = findViewById(R.id.tv_timing_millis)
        remindCheckBox = findViewById(R.id.cbWechat)
        agreeCheckBox = findViewById(R.id.cbAli)

        // The two boxes pick the channel, one at a time.
        remindCheckBox?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Only a check changes the channel. Clearing the other box fires its listener with
                // false, which does nothing, so the two listeners never loop. Unchecking the
                // chosen box leaves payChannel at its last value.
                payChannel = "wx"
                agreeCheckBox?.isChecked = false
            }
        }
        agreeCheckBox?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                payChannel = "ali"
                remindCheckBox?.isChecked = false
            }
        }
        // The timer starts every time initViews runs.
        countDownTimer.start()
    }
}
