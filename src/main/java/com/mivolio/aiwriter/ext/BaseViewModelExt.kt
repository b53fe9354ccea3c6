package com.mivolio.aiwriter.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.mivolio.aiwriter.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel观察者步骤
 */
inline fun <reified T> ObservableField<T>.observe(crossinline callback: (T) -> Unit) {
    // The callback fires only for non-null values, and the listener is never removed.
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, p1: Int) {
            (sender as ObservableField<T>).get()?.let { callback(it) }
        }
    })
}

/**
 * 扩展函数: 使用ViewModelScope.launch{}启动协程
 *
 * @param showLoading 是否向界面管理器请求显示加载框
 * @param loadingMessage 显示加载框时的文字
 * @param error 错误的回调
 */
fun <T> BaseViewModel.launchWithLoading(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Exception) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        try {
            // The dialog is shown inside the coroutine, so it appears on the scope's dispatcher.
            if (showLoading) showDialog(loadingMessage)
            success(block())
        } catch (e: Exception) {
            // Only Exception is caught; cancellation also lands here and is passed to error.
            error(e)
        } finally {
            // Runs on success, failure and cancellation, so a shown dialog is always dismissed.
            if (showLoading) dismissDialog()
        }
    }
}
