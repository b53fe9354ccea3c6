/*
 * Singleton function object that returns a new, empty MutableLiveData<Any> on every call.
 */
package com.mivolio.aiwriter.base

import androidx.lifecycle.MutableLiveData

object MutableLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
