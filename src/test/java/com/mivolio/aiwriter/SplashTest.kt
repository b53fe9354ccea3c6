package com.mivolio.aiwriter

import com.mivolio.aiwriter.vm.SplashActVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 (SplashAct itself waits for MainActivity): the splash reads its tab flags from the backend. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val server = TestBackend.server

    @Test
    fun tabConfigSetsTheFlagsThenGoesOn() {
        val vm = SplashActVM()
        var done = false
        vm.getTabConfig { done = true }
        TestBackend.waitFor { done }
        // The backend shows the news tab, which SplashActVM keeps in jumped (default false).
        assertTrue(vm.jumped)
    }
}
