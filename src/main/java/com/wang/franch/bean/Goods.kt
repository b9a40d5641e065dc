/*
 * One goods row: nullable texts, a Long createTime and a Float price.
 */
package com.wang.franch.bean

data class Goods(
    val createTime: Long,
    val name: String?,
    val number: String?,
    val price: Float,
    val customHouse: String?
)
