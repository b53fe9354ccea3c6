package com.mivolio.aiwriter.net

import com.mivolio.aiwriter.util.LogU
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeOutInterceptor : Interceptor {

    // Requests whose URL contains one of these words get their own timeouts.
    val timeReleaseWords =
        listOf("deepseek", "api/article", "uploadChat", "urlInterpret", "deepseek/v3", "superArticle")

    /**
     * Plain substring match on the whole URL, query string included, so one hit anywhere is
     * enough.
     */
    private fun isContains(url: String): Boolean {
        // URLs containing "articleresponse" are excluded first, even though they also contain
        // "article".
        if (url.contains("articleresponse")) return false
        var flag = false
        for (word in timeReleaseWords) {
            if (url.contains(word)) {
                flag = true
                break
            }
        }
        return flag
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val setTimeOut = isContains(request.url.toString())
        LogU.d("测试==》$setTimeOut")
        // Matching requests get 5-minute connect, read and write timeouts for this call only, as
        // the model's replies take long; others keep the client's defaults.
        return if (setTimeOut) {
            chain
                .withConnectTimeout(5, TimeUnit.MINUTES)
                .withReadTimeout(5, TimeUnit.MINUTES)
                .withWriteTimeout(5, TimeUnit.MINUTES)
                .proceed(request)
        } else {
            chain.proceed(request)
        }
    }
}
