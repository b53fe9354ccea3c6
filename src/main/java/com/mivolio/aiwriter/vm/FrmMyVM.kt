package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import app.vm.callbacks.basicUserInfoRequest
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.MyActFunListItemBean
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.util.SPUtil

/**
 * Holds the My page state.
 */
class FrmMyVM : BaseViewModel() {
    /**
     * Both fields start empty, which is the default header. The error branch below resets them to
     * empty as well.
     */
    val avatarUrl = ObservableField("")
    val vipLevel = ObservableField("")

    /** The My page menu: push switch, settings, service, agreements, report, delete account. */
    fun defaultItems(): MutableList<Any?> = mutableListOf(
        MyActFunListItemBean(R.mipmap.myicon_notify, "消息推送", false, true).apply {
            // Read from storage on every call, so a rebuilt list shows the last saved switch
            // state.
            switchChecked = SPUtil.getMessagePushState()
        },
        MyActFunListItemBean(R.mipmap.myicon_setting, "设置", true, false),
        MyActFunListItemBean(R.mipmap.myicon_service, "联系客服", true, false),
        MyActFunListItemBean(R.mipmap.myicon_yhxy, "用户协议", true, false),
        MyActFunListItemBean(R.mipmap.myicon_yszc, "隐私政策", true, false),
        MyActFunListItemBean(R.mipmap.myicon_jubao, "举报投诉", true, false),
        MyActFunListItemBean(R.mipmap.myicon_delete, "注销账号", true, false)
    )

    /** 获取用户信息 (GET api/userinfo) and show it in the header. */
    fun refreshUserData() {
        launchWithLoading({ basicUserInfoRequest() }, { info ->
            App.userInfo = info
            // Copied from each response, so a membership change shows up on the next refresh.
            App.isVip = info.is_vip
            avatarUrl.set(info.avatar_url)
            // Same rule as the VIP page: a vip_end_time containing "21" is a permanent membership.
            vipLevel.set(if (info.is_vip && info.vip_end_time.contains("21")) "永久会员" else "")
        }, {
            // No user (logged out or account gone): the header goes back to its default.
            avatarUrl.set("")
            // Only the header is reset; App.userInfo and App.isVip keep whatever they held before.
            vipLevel.set("")
        })
    }
}
