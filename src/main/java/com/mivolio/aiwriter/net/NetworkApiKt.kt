@file:JvmName("NetworkApiKt")

package com.mivolio.aiwriter.net

/** The base URL is a setting: the system property "aiwriter.baseUrl" points it at another backend. */
val baseUrl: String = System.getProperty("aiwriter.baseUrl", "https://api.example/")

/** The service is built on first access, which needs App.AppContextHolder to be set up already. */
val apiService: APIService by lazy {
    NetworkApi.INSTANCE.getApi(APIService::class.java, baseUrl)
}
