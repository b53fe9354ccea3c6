/*
 * Observable phone and email fields for data binding, exposed to Java as plain fields.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the customer service contacts.
 */
class ContactActVM : BaseViewModel() {
    @JvmField
    val phone = ObservableField<String>()

    @JvmField
    val email = ObservableField<String>()
}
