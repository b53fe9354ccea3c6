/*
 * Typed getters and setters over the shared-preferences store, each tied to a fixed key string.
 * The token is also cached in App.token: putToken writes both, and the private getter refills the
 * cache from storage when it is empty. Config and home data are kept as raw JSON and parsed with
 * Gson on each read. User identity falls back from the stored user id to the OAID, while the UUID
 * is made once and then reused.
 */
package com.mivolio.aiwriter.util

import android.text.TextUtils
import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.beans.HomeUIBack
import java.util.UUID

object SPUtil {

    /**
     * Null clears the stored login record (log out).
     */
    fun putLoginInfoBean(json: String?) {
        SPUtils.getInstance().put("LOGIN_BEAN", json)
    }

    fun putMessagePushState(normal: Boolean) {
        SPUtils.getInstance().put("SWITCH_STATE_OF_MESSAGE_PUSH", normal)
    }

    fun getMessagePushState(): Boolean =
        SPUtils.getInstance().getBoolean("SWITCH_STATE_OF_MESSAGE_PUSH")

    /**
     * Writing memory and storage together keeps the cached token in step with the stored one.
     */
    fun putToken(token: String?) {
        App.token = token
        SPUtils.getInstance().put("APP_TOKEN", token)
    }

    /**
     * Logged in means a non-empty token, whether it is already cached or reloaded from storage.
     */
    fun getAppIsLogin(): Boolean = !TextUtils.isEmpty(token)

    /**
     * Storage is read only while App.token is empty, so the first read after a restart fills the
     * cache and later reads skip storage.
     */
    private val token: String?
        get() {
            if (TextUtils.isEmpty(App.token)) App.token = SPUtils.getInstance().getString("APP_TOKEN")
            return App.token
        }

    fun putUserId() {
        // Stores null when App.userInfo is not set.
        SPUtils.getInstance().put("USER_ID", App.userInfo?.user_id)
    }

    fun getUserId(): String? {
        val localUid = SPUtils.getInstance().getString("USER_ID")
        // With no stored user id this returns the OAID, which may itself be empty if putOAID was
        // never called.
        return if (TextUtils.isEmpty(localUid)) getOAID() else localUid
    }

    /**
     * After the first call stores a value, every later call returns that same UUID.
     */
    fun getUUID(): String {
        var localUid = SPUtils.getInstance().getString("UUID")
        if (TextUtils.isEmpty(localUid)) {
            // aid is always empty, so a random UUID is generated and stored
            val aid = ""
            if (TextUtils.isEmpty(aid)) {
                localUid = UUID.randomUUID().toString()
                putUUID(localUid)
            } else {
                localUid = UUID.nameUUIDFromBytes(aid.toByteArray()).toString()
                putUUID(localUid)
            }
        }
        return localUid
    }

    fun putUUID(uid: String) {
        SPUtils.getInstance().put("UUID", uid)
    }

    /**
     * On a fresh install this reads false and getIsFirstStartApp reads true, until the put methods
     * record otherwise.
     */
    fun getSecondOpenApp(): Boolean = SPUtils.getInstance().getBoolean("APP_SECOND_STARTED", false)
    fun putSecondOpenApp(isSecond: Boolean) = SPUtils.getInstance().put("APP_SECOND_STARTED", isSecond)

    fun getIsFirstStartApp(): Boolean = SPUtils.getInstance().getBoolean("FIRST_START_APP_VIDEO", true)

    fun putIsFirstStartApp(first: Boolean) = SPUtils.getInstance().put("FIRST_START_APP_VIDEO", first)

    fun getOAID(): String? = SPUtils.getInstance().getString("OAID")
    fun putOAID(oaid: String?) = SPUtils.getInstance().put("OAID", oaid)

    fun getAPPChannel(): String? = SPUtils.getInstance().getString("APP_CHANNEL")
    fun putAPPChannel(channel: String?) = SPUtils.getInstance().put("APP_CHANNEL", channel)
    fun getAllConfig(): ConfigBean? {
        val json = SPUtils.getInstance().getString("CONFIG_ALL")
        // Returns null when nothing is stored; malformed JSON is not caught here.
        return if (json.isNotNullOrEmpty()) GsonUtils.fromJson(json, ConfigBean::class.java) else null
    }

    fun putAllConfig(json: String) {
        SPUtils.getInstance().put("CONFIG_ALL", json)
    }

    fun getHasWxChatService(): Boolean = SPUtils.getInstance().getBoolean("WECHAT_SERVICE", false)
    fun putHasWxChatService(b: Boolean) = SPUtils.getInstance().put("WECHAT_SERVICE", b)

    fun putIsHasUpLoadAdZZ(b: Boolean) = SPUtils.getInstance().put("UPLOAD_AD_ZZ", b)
    fun getHasUploadADZZ(): Boolean = SPUtils.getInstance().getBoolean("UPLOAD_AD_ZZ", false)
    fun getNewsUrl(): String {
        // Falls back to the built-in URL until putNewsUrl stores one.
        return SPUtils.getInstance().getString("NEWS_WEB_URL", "https://mw.jnnc.com/?zn=xn10")
    }

    fun putNewsUrl(url: String) {
        SPUtils.getInstance().put("NEWS_WEB_URL", url)
    }
    /**
     * Shares its key with putFmShowAgreePay and reads false until that is called.
     */
    fun getFmShowBox(): Boolean = SPUtils.getInstance().getBoolean("VIP_FM_AGREE_PAY", false)
    fun putFmShowAgreePay(b: Boolean) {
        SPUtils.getInstance().put("VIP_FM_AGREE_PAY",b)
    }
    fun getHomeData(): HomeUIBack? {
        val json = SPUtils.getInstance().getString("APP_HOME_UI_V2")
        // Same pattern as getAllConfig: null when empty, parsed fresh on every call.
        return if (json.isNotNullOrEmpty()) GsonUtils.fromJson(json, HomeUIBack::class.java) else null
    }

    fun putHomeData(json: String) {
        SPUtils.getInstance().put("APP_HOME_UI_V2", json)
    }

    fun putChatSteamType(type:Int) {
        SPUtils.getInstance().put("CHAT_STEAM_CONFIG", type)
    }

    fun getChatSteamType(): Int {
        // Reads 1 until putChatSteamType stores a value.
        return SPUtils.getInstance().getInt("CHAT_STEAM_CONFIG", 1)
    }
}
