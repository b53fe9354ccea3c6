package com.mivolio.aiwriter.vm

import app.vm.callbacks.TabConfigHandler
import app.vm.callbacks.tabConfigCoroutine
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.ext.launchWithLoading

/**
 * All flags start true or false per field and are reset for each new instance.
 */
class SplashActVM : BaseViewModel() {
    @JvmField
    var showGuide: Boolean = true
    @JvmField
    var jumped: Boolean = false
    @JvmField
    var showAd = true

    /** Reads the tab flags from the backend; done runs either way, a failure keeps the defaults. */
    fun getTabConfig(done: () -> Unit) {
        launchWithLoading({ tabConfigCoroutine() }, { TabConfigHandler(this)(it); done() }, { done() })
    }
}
