/*
 * Extension functions that wrap a success value, a thrown error or a server response in a
 * ResultState and assign it as the LiveData's value.
 */
@file:JvmName("ResultStateKt")

package com.mivolio.aiwriter.net

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.BaseResponse

fun <T> MutableLiveData<ResultState<T>>.paresResultT(o: T) {
    value = ResultState.onAppSuccess(o)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

/**
 * A response that fails isSucces becomes an AppException with the server's code and message.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value =
        if (result.isSucces()) {
            ResultState.onAppSuccess(result.responseData)
        } else {
            ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
        }
}
