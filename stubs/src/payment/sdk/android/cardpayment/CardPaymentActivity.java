// Stand-in for the card-payment SDK's payment screen (payment.sdk.android, not served here).
// Billing: no card page and no charge; it finishes at once as cancelled unless a test has set
// nextCode first (then RESULT_OK with that CardPaymentData code, 2 = paid).
package payment.sdk.android.cardpayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CardPaymentActivity extends Activity {

    /** Set by a test: the CardPaymentData code of the next payment, used once. */
    public static Integer nextCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextCode != null) {
            setResult(RESULT_OK, new Intent().putExtra(CardPaymentData.EXTRA_CODE, (int) nextCode));
        } else {
            setResult(RESULT_CANCELED);
        }
        nextCode = null;
        finish();
    }
}
