package com.mivolio.aiwriter

import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.net.Error
import com.mivolio.aiwriter.net.NetworkApi
import com.mivolio.aiwriter.net.apiService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request helper that every screen's call goes through. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val server = TestBackend.server

    /** The request helper: a code other than 2000 and a failed connection both reach error, never success. */
    @Test
    fun theRequestHelperSendsFailuresToError() {
        // With no token the user-info call is refused. The test backend answers with code 4010,
        // not 2000, so only the error callback may run.
        App.token = null
        val vm = BaseViewModel()
        val errors = ArrayList<Int>()
        vm.launchWithLoading({ apiService.getUserInfo() }, { fail("success on a refused call") }, { errors += it.errCode })
        TestBackend.waitFor { errors.size == 1 }
        assertEquals(4010, errors[0])

        // The block throws before any request goes out, so the error carries Error.NETWORK_ERROR's
        // key rather than a code from the server.
        vm.launchWithLoading<Any>({ throw java.net.ConnectException("refused") }, { fail("success on no connection") }, { errors += it.errCode })
        TestBackend.waitFor { errors.size == 2 }
        assertEquals(Error.NETWORK_ERROR.key, errors[1])
    }

    /** The model's calls wait longer for their reply than the client's 10 s; other calls keep those 10 s. */
    @Test
    fun modelCallsGetALongerReadTimeoutThanTheOthers() {
        val readTimeouts = HashMap<String, Int>()
        // The app's builder settings are applied first. The network interceptor added after them
        // records the read timeout each call actually gets.
        val client = NetworkApi.INSTANCE.setHttpClientBuilder(OkHttpClient.Builder())
            .addNetworkInterceptor { readTimeouts[it.request().url.encodedPath] = it.readTimeoutMillis(); it.proceed(it.request()) }
            .build()
        for (path in listOf("api/deepseek/v3", "api/userinfo")) {
            client.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().close()
        }
        // The model path must get strictly more than 10 000 ms. The exact longer value is not
        // pinned here.
        assertTrue(readTimeouts.getValue("/api/deepseek/v3") > 10_000)
        assertEquals(10_000, readTimeouts.getValue("/api/userinfo"))
    }
}
