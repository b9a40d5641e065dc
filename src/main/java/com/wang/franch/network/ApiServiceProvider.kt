/*
 * Builds a single Retrofit ApiService when the object is first used, with Gson conversion, RxJava2
 * call adapters and an OkHttp client that adds the token header.
 */
package com.wang.franch.network

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceProvider {
    /**
     * If the franch.api system property is set, it replaces the default base URL.
     */
    private val API = System.getProperty("franch.api", "http://203.0.113.10:8082")

    var apiService: ApiService = Retrofit.Builder()
            .baseUrl(API)
            .client(provideOKHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)


    /**
     * Interceptors run in the order they are added, so the logging one sees the token header.
     */
    private fun provideOKHttpClient() = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor().also {
                it.level = LoggingInterceptor.Level.NONE
            })
            .build()
}
