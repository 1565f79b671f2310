package com.oblaro.academiassb.helpers.enums

/**
 * Payment currency values; INR is the only one besides NONE.
 */
enum class PaymentCurrencyType {
    INR,NONE
}
