package com.wang.franch.helper

import android.content.Context
import android.view.View
import java.util.Locale
import kotlin.math.abs

/**
 * Texts that the binding layouts show. Amounts are in euros, with the sign in front: -€12.50.
 */
object StringHelper {

    fun standardAmount(context: Context, amount: Float): String =
        (if (amount < 0) "-€" else "€") + String.format(Locale.US, "%.2f", abs(amount))

    fun totalAvailableAmount(context: Context, amount: Float): String =
        "总余额Solde total ${standardAmount(context, amount)}"

    /**
     * The title of a bank record: an expense (below zero) or an income.
     */
    fun standardTileAmount(amount: Float): String = if (amount < 0) "支出Dépense" else "收入Revenu"

    /**
     * Only an expense has a reimbursement status to show.
     */
    fun standardAmountVisible2(amount: Float, status: String?): Int =
        if (amount < 0 && !status.isNullOrEmpty()) View.VISIBLE else View.GONE

    fun orderStatus(context: Context, status: String?): String = when (status) {
        "0" -> "未报销Non rembourser"
        "1" -> "已报销Rembourser"
        else -> ""
    }

    fun orderStatus2(context: Context, status: String?): String = when (status) {
        "0" -> "待报销À rembourser"
        "1" -> "已报销Remboursé"
        else -> ""
    }

    fun deliverStatus(context: Context, status: String?): String = when (status) {
        "0" -> "审核中En cours"
        "1" -> "已通过Approuvé"
        "2" -> "未通过Refusé"
        else -> ""
    }
}
