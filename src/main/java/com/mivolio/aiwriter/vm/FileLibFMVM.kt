package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import app.library.LibItem
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the library page's saved items, newest first.
 */
class FileLibFMVM : BaseViewModel() {
    val libItems = ObservableField<MutableList<LibItem>>()
}
