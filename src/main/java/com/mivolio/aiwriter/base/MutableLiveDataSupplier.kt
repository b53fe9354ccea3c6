/*
 * Behaves like MutableLiveDataFactory: each invocation returns a new MutableLiveData<Any> with no
 * value set.
 */
package com.mivolio.aiwriter.base

import androidx.lifecycle.MutableLiveData

object MutableLiveDataSupplier : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
