package com.oblaro.academiassb.modules.fees.models

/**
 * One fee line of an invoice. Amounts may be NaN when the server leaves them out.
 */
data class InvoiceDetailsDto(
    val feeHead: String,
    val groupingFeeHeadName: String,
    val currencyId: Int,
    val totalAmount: Double,
    val discountAmount: Double,
    val billableAmount: Double,
    val adjustedAmount: Double,
    val balanceAmount: Double
)
