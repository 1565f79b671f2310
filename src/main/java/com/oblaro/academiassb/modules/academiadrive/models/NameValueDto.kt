/*
 * Serializable pair of a value string and a code string.
 */
package com.oblaro.academiassb.modules.academiadrive.models

import java.io.Serializable

data class NameValueDto(
    val value: String,
    val code: String
) : Serializable
