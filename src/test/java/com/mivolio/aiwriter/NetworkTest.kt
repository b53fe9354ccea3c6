package com.mivolio.aiwriter

import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.net.ApiResponse
import com.mivolio.aiwriter.net.Error
import com.mivolio.aiwriter.net.apiService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

    /** The request helper: a code other than 2000 and a failed connection both reach error, never success. */
    @Test
    fun theRequestHelperSendsFailuresToError() {
        App.token = null
        val vm = BaseViewModel()
        val errors = ArrayList<Int>()
        vm.launchWithLoading({ apiService.getUserInfo() }, { fail("success on a refused call") }, { errors += it.errCode })
        TestBackend.waitFor { errors.size == 1 }
        assertEquals(4010, errors[0])

        vm.launchWithLoading<Any>({ throw java.net.ConnectException("refused") }, { fail("success on no connection") }, { errors += it.errCode })
        TestBackend.waitFor { errors.size == 2 }
        assertEquals(Error.NETWORK_ERROR.key, errors[1])
    }
}
