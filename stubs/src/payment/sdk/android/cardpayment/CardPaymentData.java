// Stand-in for the card-payment SDK's CardPaymentData (payment.sdk.android, not served here): the
// result code CardPaymentActivity puts in its answer.
package payment.sdk.android.cardpayment;

import android.content.Intent;

public class CardPaymentData {

    static final String EXTRA_CODE = "payment.sdk.android.cardpayment.code";

    private final int code;

    private CardPaymentData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static CardPaymentData getFromIntent(Intent intent) {
        return new CardPaymentData(intent.getIntExtra(EXTRA_CODE, 0));
    }

    public static class IntentResolver {
        public static CardPaymentData getFromIntent(Intent intent) {
            return CardPaymentData.getFromIntent(intent);
        }
    }
}
