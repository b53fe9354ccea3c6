/*
 * Loads the user profile through launchWithLoading and copies it into App-wide state, bumping
 * chatUsageCount after each non-null result. For non-VIP users a persisted second-open flag is
 * used: the first load only sets the flag, and a later load raises showSecondOpenDialog once per
 * instance, guarded by hasShownPrompt.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.util.SPUtil

class MainVM : BaseViewModel() {
    val chatUsageCount = ObservableField(0)
    var hasShownPrompt = false
    val showSecondOpenDialog = ObservableField(false)
    /** 加载用户信息接口 */
    fun loadUserInfo() {
        launchWithLoading(
            block = { apiService.getUserInfo() },
            success = { info ->

                if (info != null) {
                    App.userInfo = info
                    SPUtil.putUserId();
                    App.isVip = info.is_vip;
                    App.freeCount = info.surplus_article_gen
                    // singleOrNull gives null when no entry, or more than one, has type
                    // "baiduChat", so chatCount falls back to 0 in both cases.
                    var s = info.surplus.singleOrNull { it.type == "baiduChat" }
                    var time = s?.surplus_time
                    App.chatCount = time ?: 0
                    // Counts successful loads from 0, so observers see a change after every fetch.
                    chatUsageCount.set(chatUsageCount.get()?.plus(1))

                }
                if (info != null) {
                    if (!info.is_vip){
                        if (SPUtil.getSecondOpenApp() && !hasShownPrompt) {
                            showSecondOpenDialog.set(true)
                            hasShownPrompt = true
                        }
                        if (!SPUtil.getSecondOpenApp()) {
                            SPUtil.putSecondOpenApp(true)
                        }
                    }
                }
            },
            error = {},
        )
    }

    /**
     * Stand-in for the ad service's config request (type 1 before the ADZZ upload, 4 after): the ad
     * service is not rebuilt, so this loads nothing.
     */
    fun loadAdConfig(type: Int, a: Any?, b: Any?) {}
}
