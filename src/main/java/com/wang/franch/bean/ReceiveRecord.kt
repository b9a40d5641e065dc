package com.wang.franch.bean

/**
 * A bill paid to the user through a payment code.
 */
data class ReceiveRecord(val amount: Float, val createTime: Long, val status: String?)
