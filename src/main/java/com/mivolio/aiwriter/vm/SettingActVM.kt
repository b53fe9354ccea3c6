/*
 * Backs the settings screen. The item list is built at construction with the current disk cache
 * size. logout clears the stored login data and App flags, then signals observers, the event bus
 * and the user.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.SetBean
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.util.Tos
import event.UiEvent
import org.greenrobot.eventbus.EventBus

class SettingActVM : BaseViewModel() {

    /**
     * This list is built only when the view model is created, so the cache size it shows is the
     * size at that moment.
     */
    val settingItems = ObservableField<List<SetBean>>(buildSettingItems())
    /** 退出登录成功后置为 true */
    val loggedOut = ObservableField<Boolean>()
    @JvmField
    val isLoggedIn = ObservableField(App.isLogin)
    fun logout() {
        // 清空本地用户信息
        SPUtil.putLoginInfoBean(null)
        SPUtil.putToken(null)
        App.isLogin = false
        App.isVip = false
        App.userInfo = null
        loggedOut.set(true)
        // The event is posted after local state is cleared, so receivers of "LOGIN_OUT" already
        // see App.isLogin as false.
        EventBus.getDefault().post(UiEvent("LOGIN_OUT", null))
        Tos.showToastShort("退出成功")
    }
    companion object {
        fun buildSettingItems(): ArrayList<SetBean> {
            val items = ArrayList<SetBean>()
            val cacheSize = CacheDiskStaticUtils.getCacheSize()
            val formattedSize = ConvertUtils.byte2FitMemorySize(cacheSize, 0)
            items.add(SetBean(1, "清理缓存", true, formattedSize, false))
            items.add(SetBean(2, "关于我们", true, "", false))
            return items
        }
    }
}
