// Stand-in for RetrofitUrlManager (not served by Maven Central), with the one member the app calls.
// The real library switches a request's host by a registered domain name; this app registers none,
// so the interceptor that with() adds hands every request on unchanged.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(chain.request()));
    }
}
