/*
 * Supplies the shared client's settings: a 10 MiB disk cache, cookies persisted in
 * SharedPreferences, the app's interceptors and timeouts, and a lenient Gson converter.
 * BaseNetworkApi calls both overrides while building each service. INSTANCE holds one NetworkApi,
 * created on first use.
 */
package com.mivolio.aiwriter.net

import com.mivolio.aiwriter.App
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {


    /**
     * Because this is lazy, the context is read only when a client is first built. Every client
     * from this instance then shares one jar and its saved cookies.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(App.AppContextHolder.get())
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.cache(Cache(File(App.AppContextHolder.get().cacheDir, "trans_cache"), 10L * 1024 * 1024))
        builder.cookieJar(cookieJar)
        // OkHttp runs application interceptors in the order they are added: BaseInterceptor, then
        // HttpLogInterceptor, then TimeOutInterceptor.
        builder.addInterceptor(BaseInterceptor())
        builder.addInterceptor(HttpLogInterceptor())
        // Connecting may take up to 30 s, but each read or write waits at most 10 s; the model's
        // calls get longer timeouts from TimeOutInterceptor.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.addInterceptor(TimeOutInterceptor())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // setLenient accepts loosely formed JSON, serializeNulls writes null fields into @Body
        // requests, and disableHtmlEscaping keeps characters such as < and = literal.
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .registerTypeAdapter(String::class.java, StringAdapter())
                    .registerTypeAdapter(Int::class.java, IntegerAdapter())
                    .create()
            )
        )
        return builder
    }

    companion object {
        val INSTANCE: NetworkApi by lazy { NetworkApi() }
    }
}
