/*
 * Holds the four Double figures of a last installment, with no behaviour.
 */
package payment.sdk.android.core

data class LastInstallment(
    val amount: Double,
    val installmentFee: Double,
    val totalAmount: Double,
    val upfrontFee: Double
)
