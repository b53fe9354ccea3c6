package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the state of a generated document's result screen.
 */
class DocResultActVM : BaseViewModel() {
    @JvmField
    val resultText = ObservableField<CharSequence>()
}
