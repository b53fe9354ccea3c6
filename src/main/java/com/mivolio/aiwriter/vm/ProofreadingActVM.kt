/*
 * Holds proofreading state: the original input text, plus observable fields for the returned
 * errors, the correction text and the status text.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.ProofErrorBack

class ProofreadingActVM : BaseViewModel() {
    /** 校对结果列表 */
    val errorList = ObservableField<List<ProofErrorBack.Error>?>()

    val correctionText = ObservableField<String?>()

    /** 原始输入文本 */
    var inputText = ""

    val statusText = ObservableField<String?>()
}
