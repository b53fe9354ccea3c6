/*
 * Builds a Retrofit service on a fresh OkHttpClient, and lets subclasses add client settings and
 * converters through the two abstract hooks.
 */
package com.mivolio.aiwriter.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class BaseNetworkApi {

    private fun getOkHttpClient(): OkHttpClient {
        // RetrofitUrlManager wraps the builder before the subclass hook runs, so its setup comes
        // first. Each getApi call builds a new client.
        var builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        builder = setHttpClientBuilder(builder)
        return builder.build()
    }


    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder)
            .build()
            .create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
