/*
 * Adds a "token" header holding the stored user's appUserId to every request, reading SPHelper
 * each time; with no stored user the request goes out unchanged.
 */
package com.wang.franch.network

import com.wang.franch.helper.SPHelper

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val user = SPHelper.getUser()
        user?.let {
            builder.addHeader("token", it.appUserId)
        }

        return chain.proceed(builder.build())
    }
}
