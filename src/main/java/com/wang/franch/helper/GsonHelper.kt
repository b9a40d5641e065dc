/*
 * Returns a new Gson instance with default settings on every call.
 */
package com.wang.franch.helper

import com.google.gson.Gson

object GsonHelper {
    fun gson() = Gson()
}
