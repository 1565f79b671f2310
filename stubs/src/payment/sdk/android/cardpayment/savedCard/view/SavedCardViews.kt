// Stand-in for the card-payment SDK's saved-card composables (payment.sdk.android, not served
// here): the card, its CVV entry and the pay bar. Billing: nothing here charges a card.
package payment.sdk.android.cardpayment.savedCard.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import payment.sdk.android.cardpayment.savedCard.SavedCardDto

@Composable
fun CardView(savedCard: SavedCardDto) {
    Column(Modifier.padding(16.dp)) {
        Text(savedCard.cardBrand)
        Text(savedCard.cardNumber)
        Text(savedCard.cardholderName)
        Text(savedCard.expiryDate)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SavedCardViewBottomBar(
    requester: BringIntoViewRequester,
    amount: Double,
    currency: String,
    onPayButtonClick: () -> Unit
) {
    Button(
        onClick = onPayButtonClick,
        modifier = Modifier.padding(16.dp).bringIntoViewRequester(requester)
    ) {
        Text("Pay $currency $amount")
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SavedCardPaymentView(
    savedCard: SavedCardDto,
    amount: Double,
    currency: String,
    onStopBackPress: () -> Unit,
    onCVVChange: (String) -> Unit
) {
    var cvv by remember { mutableStateOf("") }
    Column {
        IconButton(onClick = onStopBackPress) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        CardView(savedCard)
        OutlinedTextField(
            value = cvv,
            onValueChange = {
                cvv = it
                onCVVChange(it)
            },
            label = { Text("CVV") },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        SavedCardViewBottomBar(remember { BringIntoViewRequester() }, amount, currency) { }
    }
}
