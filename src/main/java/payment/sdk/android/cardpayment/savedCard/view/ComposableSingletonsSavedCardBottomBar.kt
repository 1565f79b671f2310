/*
 * Holds a private composable lambda that renders SavedCardViewBottomBar with a sample amount and
 * currency.
 */
package payment.sdk.android.cardpayment.savedCard.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable

/**
 * A new BringIntoViewRequester is built each time this runs, and the pay click does nothing.
 */
private val lambda1: @Composable () -> Unit = {
    SavedCardViewBottomBar(
        requester = BringIntoViewRequester(),
        amount = 123.0,
        currency = "AED",
        onPayButtonClick = { }
    )
}
