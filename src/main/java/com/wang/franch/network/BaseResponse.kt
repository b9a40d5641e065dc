/*
 * Envelope for single-object responses; it counts as successful only when code is 200.
 */
package com.wang.franch.network

data class BaseResponse<T>(
        val code: Int,
        val message: String,//"成功",
        val data: T
) {
    val isSuccessFul: Boolean
        get() = code == 200
}
