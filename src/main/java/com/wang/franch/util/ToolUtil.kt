/*
 * Checks an email address by matching the whole string against Android's built-in email pattern.
 */
package com.wang.franch.util

import android.util.Patterns

object ToolUtil {
    fun emailCheck(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
