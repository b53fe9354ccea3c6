/*
 * Leaves every request untouched. For URLs under the fixed address, it buffers the whole response
 * body and rewraps the same text. Other hosts, and responses without a body, pass through as they
 * are.
 */
package com.mivolio.aiwriter.net

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

//根据baseurl判断是否为本app的请求，是则把响应体重新包装为text/plain
class DecryptInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val response = chain.proceed(chain.request())
        return if (url.startsWith("https://api.example/")) {
            getResponseBody(response)
        } else {
            return response
        }
    }

    private fun getResponseBody(response: Response): Response {
        val body = response.body ?: return response
        // string() reads the full body into memory and closes it, so the original body can't be
        // read again and a new body must replace it.
        val readString = body.string()
        val builder = response.newBuilder()
        builder.body(
            readString.toResponseBody("text/plain".toMediaTypeOrNull())
        )
        return builder.build()
    }
}
