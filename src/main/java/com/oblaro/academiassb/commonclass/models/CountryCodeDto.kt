package com.oblaro.academiassb.commonclass.models

data class CountryCodeDto(
    val id: Int,
    val isdCode: String,
    val maximumDigit: String,
    val minimumDigit: String,
    val countryName: String,
    val isWhetherDefault: Boolean
) {
    /**
     * Returns only isdCode, so a spinner's selected item read as text gives the dialling code.
     */
    override fun toString(): String {
        return isdCode
    }
}
