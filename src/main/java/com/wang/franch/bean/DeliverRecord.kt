/*
 * One delivery record: nullable texts, a Long createTime and a Float totalAmount.
 */
package com.wang.franch.bean

data class DeliverRecord(
    val id: String?,
    val createTime: Long,
    val reviewStatus: String?,
    val customsClearanceFormPdf: String?,
    val totalAmount: Float
)
