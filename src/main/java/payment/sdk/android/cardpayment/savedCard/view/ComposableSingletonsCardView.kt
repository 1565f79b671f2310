/*
 * Holds a private composable lambda that renders CardView once with fixed sample saved-card
 * values.
 */
package payment.sdk.android.cardpayment.savedCard.view

import androidx.compose.runtime.Composable
import payment.sdk.android.cardpayment.savedCard.SavedCardDto

/**
 * isReady is false here, so CardView is shown a card in its not-ready state.
 */
private val lambda1: @Composable () -> Unit = {
    CardView(
        SavedCardDto(
            cardholderName = "Cardholder name",
            expiryDate = "2025-08",
            cardNumber = "230377******0275",
            cardBrand = "JCB",
            idHash = "",
            isReady = false
        )
    )
}
