package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the chat page state.
 */
class FrmChatVM : BaseViewModel() {
    /** 输入框文字 */
    @JvmField
    val tvProText = ObservableField<String>()
}
