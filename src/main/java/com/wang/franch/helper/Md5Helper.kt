package com.wang.franch.helper

import java.security.MessageDigest

object Md5Helper {
    /**
     * The lowercase hex MD5 of the UTF-8 text.
     */
    fun MD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
