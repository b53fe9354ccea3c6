package com.mivolio.aiwriter.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * Created on first use; uiChange returns this same instance.
     */
    val uiState: UiChange by lazy { UiChange() }

    fun uiChange(): UiChange = uiState

    /**
     * What the screen shows for this view model: the loading dialog and its text, plus a state and a
     * result channel that the base fragment forwards to handleState / handleResult.
     */
    class UiChange {
        val showLoading = MutableLiveData<Boolean>()
        var loadingMessage = ""
        val stateLiveData by lazy(MutableLiveDataFactory)
        private val result by lazy(MutableLiveDataSupplier)
        fun resultLiveData(): MutableLiveData<Any> = result
    }

    // Called on the main thread by the request helper.
    fun showDialog(msg: String) {
        // The message is set before showLoading changes, so an observer reading it gets the new
        // text.
        uiState.loadingMessage = msg
        uiState.showLoading.value = true
    }

    fun dismissDialog() {
        uiState.showLoading.value = false
    }
}
