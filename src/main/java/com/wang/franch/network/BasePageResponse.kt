/*
 * Envelope for paged responses; isSuccessFul is true only when code equals 200.
 */
package com.wang.franch.network

data class BasePageResponse<T>(
        val code: Int,
        val message:String,//"成功",
        val count: Int,
        val pageNumber: Int,
        val datas: T
) {
    val isSuccessFul: Boolean
        get() = code == 200
}
