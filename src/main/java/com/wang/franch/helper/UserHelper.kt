/*
 * Keeps the signed-in user in a LiveData copy of the user stored by SPHelper: login and updateUser
 * write to both, logout clears both plus the token, and isLogin reloads the copy from storage.
 */
package com.wang.franch.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.wang.franch.bean.User

object UserHelper {
    private val user = MutableLiveData<User>()

    fun getUser(): User {
        if (user.value == null) {
            user.value = SPHelper.getUser()
        }
        // Throws when no user is stored, so callers should check isLogin first.
        return user.value!!
    }

    /**
     * Both arguments must be non-null.
     */
    fun observe(owner: LifecycleOwner?, observer: Observer<User>?) {
        user.observe(owner!!, observer!!)
    }


    fun isLogin(): Boolean {
        user.value = SPHelper.getUser()
        return user.value != null
    }

    fun login(user: User?) {
        this.user.value = user
        SPHelper.saveUser(user)
    }

    fun logout() {
        user.value = null
        SPHelper.clearToken()
        SPHelper.clearUser()
    }

    fun updateUser(user: User?) {
        this.user.value = user
        SPHelper.saveUser(user)
    }
}
