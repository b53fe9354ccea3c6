/*
 * Carries a request failure as a code, a user-facing message, a log text and a cause, taken either
 * from explicit values or from an Error's key and value.
 */
package com.mivolio.aiwriter.net

class AppException : Exception {
    var errCode: Int
    var errorMsg: String
    var errorLog: String?
    var throwable: Throwable?

    constructor(
        errCode: Int,
        errorMsg: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(errorMsg) {
        this.errorMsg = errorMsg ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // A null log falls back to the resolved message, so errorLog is never null here; the empty
        // default stays empty.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(
        error: Error,
        throwable: Throwable?
    ) {
        errCode = error.key
        errorMsg = error.value
        errorLog = throwable?.message
        this.throwable = throwable
    }
}
