/*
 * Logs each request's method and URL with the response status, once the rest of the chain has
 * answered.
 */
package com.mivolio.aiwriter.net

import com.mivolio.aiwriter.util.LogU
import okhttp3.Interceptor
import okhttp3.Response

class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        LogU.d("HTTP", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
