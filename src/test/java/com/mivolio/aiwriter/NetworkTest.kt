package com.mivolio.aiwriter

import com.mivolio.aiwriter.net.ApiResponse
import com.mivolio.aiwriter.net.apiService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val server = TestBackend.server

    private fun <T> call(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        val result: Deferred<ApiResponse<T>> = GlobalScope.async { block() }
        TestBackend.waitFor { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun readsTabConfigAndTheLoggedInUsersInfo() {
        val tabs = call { apiService.getTabConfig() }
        assertTrue(tabs.isSucces())
        assertTrue(tabs.data.map { it.key }.containsAll(listOf("ai_question", "xz", "show_news")))

        call { apiService.getPhoneCode("13800000001") }
        val login = call { apiService.goLogin(mapOf("phone" to "13800000001", "code" to server.codeFor("13800000001"))) }
        App.token = login.data.token
        val info = call { apiService.getUserInfo() }
        assertTrue(info.isSucces())
        assertEquals("13800000001", info.data.mobile)
    }

    @Test
    fun aCodeOtherThan2000IsNotASuccess() {
        App.token = null
        val info = call { apiService.getUserInfo() }
        assertFalse(info.isSucces())
        assertEquals(4010, info.responseCode)
    }
}
