package com.wang.franch.bean

/**
 * A bank record. montantTTC is the amount with tax; invoiceImg and invoice hold ';'-separated
 * image urls of its receipt.
 */
data class BoughtRecord(
    val montantTTC: Float,
    val cooperativeSimpleName: String?,
    val dateDeDepense: String?,
    val dateDeDepenseDate: String?,
    val status: String?,
    val invoice: String?,
    val invoiceImg: String?
)
