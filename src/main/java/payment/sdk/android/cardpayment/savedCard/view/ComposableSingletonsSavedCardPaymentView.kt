/*
 * Defines five private composable lambdas: a pay-button label and a back-arrow icon taken from SDK
 * string and color resources, two plain CVV field labels, and a sample SavedCardPaymentView.
 */
package payment.sdk.android.cardpayment.savedCard.view

import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import payment.sdk.android.cardpayment.savedCard.SavedCardDto
import payment.sdk.android.sdk.R

/**
 * The text and color both come from resources, so the label follows the SDK's localized strings
 * and color values.
 */
private val lambda1: @Composable () -> Unit = {
    androidx.compose.material.Text(
        text = stringResource(R.string.make_payment),
        color = colorResource(
            R.color.payment_sdk_pay_button_text_color
        )
    )
}

/**
 * The literal "Back" is the icon's content description, so it is not localized through resources.
 */
private val lambda2: @Composable () -> Unit = {
    androidx.compose.material.Icon(
        Icons.Filled.ArrowBack,
        "Back",
        tint = colorResource(
            R.color.payment_sdk_toolbar_icon_color
        )
    )
}

private val lambda3: @Composable () -> Unit = {
    Text(text = "CVV")
}

/**
 * This label differs from lambda3 only by marking the CVV as required.
 */
private val lambda4: @Composable () -> Unit = {
    Text(text = "CVV (required)")
}

/**
 * Both callbacks are empty, so back presses and CVV edits here reach no handler.
 */
private val lambda5: @Composable () -> Unit = {
    SavedCardPaymentView(
        savedCard = SavedCardDto(
            cardholderName = "Name",
            expiryDate = "2025-08",
            cardNumber = "230377******0275",
            cardBrand = "JCB",
            idHash = "",
            isReady = false
        ),
        amount = 134.0,
        currency = "AED",
        onStopBackPress = { },
        onCVVChange = { }
    )
}
