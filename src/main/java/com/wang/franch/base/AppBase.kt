/*
 * Stores the running Application in app during onCreate; reading app before that throws.
 */
package com.wang.franch.base

import android.app.Application

class AppBase : Application() {
    companion object {
        lateinit var app: AppBase
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
