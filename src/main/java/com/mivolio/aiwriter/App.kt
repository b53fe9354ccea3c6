package com.mivolio.aiwriter

import android.app.Application
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.Utils
import com.mivolio.aiwriter.act.LoginAct
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mivolio.aiwriter.beans.MyActUiBean
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.SPUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that App.instance and AppContextHolder work for everything that follows.
        instance = this
        Utils.init(this)
        // The token and login state come back from storage, so a started app stays logged in.
        isLogin = SPUtil.getAppIsLogin()
        GeneralUtil.getDevicesId()
    }

    /** The main screen, once it has started. */
    var mainActivity: MainActivity? = null

    /** One-click phone login; its page never opens here (see stubs/), so login goes to LoginAct. */
    var authHelper: PhoneNumberAuthHelper? = null

    /** The app's one login entry. */
    fun toLogin() {
        // NEW_TASK is required because an Application context starts the activity.
        startActivity(Intent(this, LoginAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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

        /**
         * Stays false until something sets it, so copying and similar features start out locked.
         */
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

        // Article generations not yet answered.
        @JvmField
        var pendingCount = 0
    }
}
