package com.mivolio.aiwriter.net

import com.mivolio.aiwriter.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login token with every request, so the backend knows the user.
 */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A null or empty token sends the request without the header rather than with an empty
        // one.
        App.token?.takeIf { it.isNotEmpty() }?.let { builder.header("token", it) }
        return chain.proceed(builder.build())
    }
}
