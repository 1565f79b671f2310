package com.oblaro.academiassb.utils;

import com.oblaro.academiassb.helpers.enums.ClientType;
import com.oblaro.academiassb.helpers.enums.PaymentCurrencyType;
import com.oblaro.academiassb.helpers.enums.PaymentGateway;

public class Flags {
    /**
     * The school server every call goes to, ending with a slash; APIUtils paths are joined to it.
     * A run or a test points it elsewhere with -Dacademia.server=URL, or by setting it.
     */
    public static String BASE_URL = System.getProperty("academia.server", "https://erp.example/");

    public static final Boolean CHECK_VERSION = true;

    public static final Boolean ENABLE_PAYMENT_PRODUCTION = false;

    /**
     * IS_APP_LIVE always equals CHECK_VERSION, so turning version checks off also switches the
     * share link off the store listing.
     */
    public static final Boolean IS_APP_LIVE = CHECK_VERSION;

    public static final ClientType clientType = ClientType.NONE;

    public static final PaymentGateway paymentGateway = PaymentGateway.NONE;
    public static final PaymentCurrencyType paymentCurrencyType = PaymentCurrencyType.NONE;

}
