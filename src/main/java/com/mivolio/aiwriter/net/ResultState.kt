/*
 * Wraps a request outcome as either Success with data or Error with an AppException; the companion
 * builders return the base type.
 */
package com.mivolio.aiwriter.net

sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}
