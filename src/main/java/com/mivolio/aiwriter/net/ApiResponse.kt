/*
 * Wraps each server reply as code, message and data behind the BaseResponse hooks, and counts only
 * code 2000 as success.
 */
package com.mivolio.aiwriter.net

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T
) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 2000
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return message
    }

    override fun getResponseData(): T {
        return data
    }
}
