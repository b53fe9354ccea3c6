/*
 * Converts any throwable from a request into an AppException with an Error code; an AppException
 * passes through unchanged.
 */
package com.mivolio.aiwriter.net

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import retrofit2.HttpException

object ExceptionHandle {
    /**
     * SocketTimeoutException is tested before IOException, its superclass, so that timeouts keep
     * their own code.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is JsonParseException, is ParseException, is IllegalStateException -> AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is IOException, is HttpException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
