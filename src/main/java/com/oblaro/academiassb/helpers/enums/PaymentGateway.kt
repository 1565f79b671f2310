package com.oblaro.academiassb.helpers.enums

/**
 * Enumerates eight named payment gateways, plus NONE as the last value.
 */
enum class PaymentGateway {
    EASEBUZZ, WORLDLINE, NETWORK, CCAVENUE, KASPI,SCHOOLPAY,
    PAYDUNIYA, JNCB, NONE
}
