/*
 * Holds a single observable report counter, starting at zero.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

class ReportActVM : BaseViewModel() {
    val reportCount = ObservableField(0)

}
