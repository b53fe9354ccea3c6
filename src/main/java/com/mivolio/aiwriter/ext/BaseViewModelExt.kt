/*
 * Adds two ViewModel helpers: an ObservableField listener that forwards each non-null new value,
 * and a coroutine launcher that can show a loading dialog around a request. The launcher routes a
 * successful envelope's data to success, and sends failing codes and thrown exceptions, both as
 * AppException, to error.
 */
package com.mivolio.aiwriter.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.net.ExceptionHandle

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * ViewModel观察者步骤
 */
inline fun <reified T> ObservableField<T>.observe(crossinline callback: (T) -> Unit) {
    // The callback is never removed, so it lives as long as the field, and null values are
    // skipped.
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, p1: Int) {
            (sender as ObservableField<T>).get()?.let { callback(it) }
        }
    })
}

/**
 * 扩展函数: 使用ViewModelScope.launch{}启动协程
 *
 * @param block 请求，返回响应信封
 * @param success 成功（code 2000）时收到 data
 * @param error 其余的 code 和所有异常
 * @param showLoading 是否向界面管理器请求显示加载框
 * @param loadingMessage 显示加载框时的文字
 */
fun <T> BaseViewModel.launchWithLoading(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (showLoading) showDialog(loadingMessage)
        val response = try {
            block()
        } catch (e: Exception) {
            // Cancellation also lands here and reaches error as an UNKNOWN (1000) failure.
            null.also { error(ExceptionHandle.handleException(e)) }
        } finally {
            // finally dismisses the dialog whether the block returned or threw, before any
            // callback runs.
            if (showLoading) dismissDialog()
        }
        // A null response means an exception was already reported to error.
        if (response == null) return@launch
        if (response.isSucces()) {
            success(response.responseData)
        } else {
            error(AppException(response.responseCode, response.responseMsg))
        }
    }
}
