// Stand-in for the card-payment SDK's SavedCardDto (payment.sdk.android, not served here).
package payment.sdk.android.cardpayment.savedCard

data class SavedCardDto(
    val cardholderName: String,
    val expiryDate: String,
    val cardNumber: String,
    val cardBrand: String,
    val idHash: String,
    val isReady: Boolean
)
