/*
 * Holds the HomeFuncsBean item the polish-article screen works on, as a nullable observable.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.HomeFuncsBean

class PolishArticleActVM : BaseViewModel() {

    /** 当前功能项 */
    @JvmField
    var funcItem = ObservableField<HomeFuncsBean?>()

}
