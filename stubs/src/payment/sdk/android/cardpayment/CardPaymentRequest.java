// Stand-in for the card-payment SDK's CardPaymentRequest (payment.sdk.android, not served here).
package payment.sdk.android.cardpayment;

public class CardPaymentRequest {

    private final String gatewayUrl;
    private final String code;

    private CardPaymentRequest(String gatewayUrl, String code) {
        this.gatewayUrl = gatewayUrl;
        this.code = code;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public String getCode() {
        return code;
    }

    public static class Builder {
        private String gatewayUrl;
        private String code;

        public Builder gatewayUrl(String gatewayUrl) {
            this.gatewayUrl = gatewayUrl;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public CardPaymentRequest build() {
            return new CardPaymentRequest(gatewayUrl, code);
        }
    }
}
