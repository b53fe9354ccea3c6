package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// ── From HomeFMVM.getHomeFuncs() ──
suspend fun homeFuncsCoroutine() = apiService.getHomeUI2()
