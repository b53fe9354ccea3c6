package com.mivolio.aiwriter

import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.Utils
import com.mivolio.aiwriter.beans.MyActUiBean
import com.mivolio.aiwriter.util.SPUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // The token and login state come back from storage, so a started app stays logged in.
        isLogin = SPUtil.getAppIsLogin()
    }

    /**
     * Hands out the application context to code that has none of its own, such as NetworkApi.
     */
    object AppContextHolder {
        @JvmStatic
        fun get(): Context = instance
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmField
        var token: String? = null

        @JvmField
        var isLogin = false

        @JvmField
        var isVip = false

        @JvmField
        var userInfo: MyActUiBean? = null

        @JvmField
        var deviceId: String? = null

        // Free article generations and chat questions left, from the user info.
        @JvmField
        var freeCount = 0

        @JvmField
        var chatCount = 0
    }
}
