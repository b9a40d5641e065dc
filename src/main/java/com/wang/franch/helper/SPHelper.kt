/*
 * Stores the user as a JSON string under one key of the private "franch" preferences, converted
 * with Gson both ways. Writes go through apply, so they commit in the background.
 */
package com.wang.franch.helper

import android.content.Context
import com.wang.franch.base.AppBase
import com.wang.franch.bean.User

/**
 * Keeps the logged-in user, as JSON, in the app's SharedPreferences.
 */
object SPHelper {
    private const val KEY_USER = "user"
    private const val KEY_TOKEN = "token"

    private fun sp() = AppBase.app.getSharedPreferences("franch", Context.MODE_PRIVATE)

    /**
     * Null when no user was saved or after clearUser; otherwise the saved JSON parsed back into a
     * User.
     */
    fun getUser(): User? =
        sp().getString(KEY_USER, null)?.let { GsonHelper.gson().fromJson(it, User::class.java) }

    fun saveUser(user: User?) {
        sp().edit().putString(KEY_USER, GsonHelper.gson().toJson(user)).apply()
    }

    fun clearToken() {
        sp().edit().remove(KEY_TOKEN).apply()
    }

    fun clearUser() {
        sp().edit().remove(KEY_USER).apply()
    }
}
