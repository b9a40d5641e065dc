/*
 * Holds two Float amounts, balance and validBalance, for one account.
 */
package com.wang.franch.bean

data class Account(val balance: Float, val validBalance: Float)
