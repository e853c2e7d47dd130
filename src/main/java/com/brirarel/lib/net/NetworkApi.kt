/*
 * Lazily builds the Retrofit service and caches it together with the host it was built for; every
 * read of service compares that host with HostManager's current one.
 */
package com.brirarel.lib.net

import com.brirarel.lib.util.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend service on HostManager's host (rebuilt when the host changes); every request carries
 * the saved login token in the "token" header.
 */
object NetworkApi {
    private var host = ""
    private lateinit var api: ApiService

    val service: ApiService
        get() {
            val current = HostManager.getHost()
            // host starts empty, so a non-empty current host forces the first build before api is
            // returned; later reads reuse api until the host string changes.
            if (current != host) {
                val client = OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("token", UserInfoManager.getToken() ?: "").build())
                }.build()
                api = Retrofit.Builder().baseUrl(current).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(ApiService::class.java)
                host = current
            }
            return api
        }
}
