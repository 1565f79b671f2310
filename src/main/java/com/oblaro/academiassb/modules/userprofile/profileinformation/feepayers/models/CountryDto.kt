/*
 * Holds one country's id, ISD code, digit limits, name and default flag.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models

data class CountryDto(
    val id: Int,
    val isdCode: String,
    val maximumDigit: String,
    val minimumDigit: String,
    val countryName: String,
    val isWhetherDefault: Boolean
)
