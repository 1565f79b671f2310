// Stand-in for the Worldline checkout SDK (com.weipl.checkout, not served here). Billing: no
// checkout page and no charge; open() answers the listener "0392" (aborted) unless a test has
// set Init.nextResponse first.
package com.weipl.checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class WLCheckoutActivity {

    public interface PaymentResponseListener {
        void wlCheckoutPaymentError(JSONObject response);

        void wlCheckoutPaymentResponse(JSONObject response);
    }

    public static final class Init {

        /** Set by a test: the answer of the next open(), used once. */
        public static JSONObject nextResponse;

        private static PaymentResponseListener listener;

        public static void setPaymentResponseListener(PaymentResponseListener responseListener) {
            listener = responseListener;
        }

        /** Nothing to preload: there is no checkout page. */
        public static void preloadData(Context context) {
        }

        public static void open(Context context, JSONObject data) {
            JSONObject response = nextResponse;
            nextResponse = null;
            if (response == null) {
                try {
                    response = new JSONObject().put("msg", "0392|Transaction aborted");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            final JSONObject answer = response;
            final PaymentResponseListener target = listener;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.wlCheckoutPaymentResponse(answer));
            }
        }
    }
}
