/*
 * Holds the home screen's HomeUIBack data in one nullable observable field.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.HomeUIBack

class HomeFMVM : BaseViewModel() {
    /** 首页数据 */
    val homeUi = ObservableField<HomeUIBack?>()
}
