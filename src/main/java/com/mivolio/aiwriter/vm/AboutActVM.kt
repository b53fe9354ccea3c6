package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the about screen's text.
 */
class AboutActVM : BaseViewModel() {
    @JvmField
    val aboutText = ObservableField<String>()
}
