package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// ── From SplashActVM.getTabConfig() ──
suspend fun tabConfigCoroutine() = apiService.getTabConfig()
