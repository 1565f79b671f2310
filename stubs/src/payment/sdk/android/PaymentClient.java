// Stand-in for the card-payment SDK's PaymentClient (payment.sdk.android, not served here).
// Billing: starts the stand-in CardPaymentActivity, which charges nothing.
package payment.sdk.android;

import android.app.Activity;
import android.content.Intent;

import payment.sdk.android.cardpayment.CardPaymentActivity;
import payment.sdk.android.cardpayment.CardPaymentRequest;

public class PaymentClient {

    private final Activity activity;

    public PaymentClient(Activity activity, String serviceId) {
        this.activity = activity;
    }

    /** The answer comes to the activity's onActivityResult with requestCode. */
    public void launchCardPayment(CardPaymentRequest request, int requestCode) {
        Intent intent = new Intent(activity, CardPaymentActivity.class)
                .putExtra("gatewayUrl", request.getGatewayUrl())
                .putExtra("code", request.getCode());
        activity.startActivityForResult(intent, requestCode);
    }
}
