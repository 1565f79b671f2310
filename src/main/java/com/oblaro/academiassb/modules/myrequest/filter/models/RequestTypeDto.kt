/*
 * One request type option, carrying only its value string.
 */
package com.oblaro.academiassb.modules.myrequest.filter.models

data class RequestTypeDto(
    val value: String
)
