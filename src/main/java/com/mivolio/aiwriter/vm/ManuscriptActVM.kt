package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.HomeFuncsBean

/**
 * Holds the home function the article form is for.
 */
class ManuscriptActVM : BaseViewModel() {

    val selectedFunc = ObservableField<HomeFuncsBean?>()
}
