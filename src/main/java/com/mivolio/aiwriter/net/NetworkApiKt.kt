@file:JvmName("NetworkApiKt")

package com.mivolio.aiwriter.net

/**
 * The service is built on first access, which needs App.AppContextHolder to be set up already.
 */
val apiService: APIService by lazy {
    NetworkApi.INSTANCE.getApi(APIService::class.java, "https://api.example/")
}
