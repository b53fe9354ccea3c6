/*
 * Each launch shows PrivacyDialog until the first-start flag is cleared. Agreeing clears the flag
 * and goes on; disagreeing closes this screen. goOn asks the view model for the tab config, and
 * its callback sends message 0 to a main-looper Handler.
 */
package com.mivolio.aiwriter.act

import android.os.Handler
import android.os.Looper
import app.dialog.PrivacyDialog
import app.listener.SplashHandlerCallback
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActivitySplashBinding
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.SplashActVM

/**
 * The launcher: on first start the privacy dialog comes first; then the tab config is read and
 * SplashHandlerCallback opens MainActivity with the tab flags.
 */
class SplashAct : BaseVMActivity<ActivitySplashBinding, SplashActVM>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun bindViewModel(binding: ActivitySplashBinding, viewModel: SplashActVM) {}

    override fun initData() {
        if (SPUtil.getIsFirstStartApp()) {
            val dialog = PrivacyDialog(this)
            dialog.listener = object : PrivacyDialog.AgreementListener {
                override fun onAgree() {
                    // The flag is cleared only on agreement, so someone who disagreed sees the
                    // dialog again next launch.
                    SPUtil.putIsFirstStartApp(false)
                    goOn()
                }

                override fun onDisagree() {
                    finish()
                }
            }
            dialog.show()
        } else {
            goOn()
        }
    }

    private fun goOn() {
        selfVM.getTabConfig {
            // The main looper makes SplashHandlerCallback run on the main thread, whatever thread
            // the config callback comes on.
            Handler(Looper.getMainLooper(), SplashHandlerCallback(this)).sendEmptyMessage(0)
        }
    }
}
