package com.mivolio.aiwriter.vm

import com.mivolio.aiwriter.base.BaseViewModel

/**
 * All flags start true or false per field and are reset for each new instance.
 */
class SplashActVM : BaseViewModel() {
    var showGuide: Boolean = true
    var jumped: Boolean = false
    var showAd = true
}
