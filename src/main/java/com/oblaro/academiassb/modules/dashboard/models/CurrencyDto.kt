package com.oblaro.academiassb.modules.dashboard.models

/**
 * An active currency: the server's id as text, its name and its ISO code.
 */
data class CurrencyDto(
    val id: String,
    val currencyName: String,
    val currencyCode: String
)
