package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

// ── From FrmVipVM.payVip() ──
suspend fun payMemberCoroutine(params: Map<String, String>) =
    apiService.payMember(params)
