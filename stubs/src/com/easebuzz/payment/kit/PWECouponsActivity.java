// Stand-in for the Easebuzz payment kit's PWECouponsActivity (com.easebuzz.payment.kit, not served
// here). Billing: no payment page and no charge; it finishes at once with result "user_cancelled"
// unless a test has set nextResult / nextPaymentResponse first.
package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PWECouponsActivity extends Activity {

    /** Set by a test: the "result" and "payment_response" of the next payment, used once. */
    public static String nextResult;
    public static String nextPaymentResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("result", nextResult != null ? nextResult : "user_cancelled");
        data.putExtra("payment_response", nextPaymentResponse != null ? nextPaymentResponse : "{}");
        nextResult = null;
        nextPaymentResponse = null;
        setResult(RESULT_OK, data);
        finish();
    }
}
