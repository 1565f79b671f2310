/*
 * Pairs a name with one RequestFilterData, and is Serializable like the data it wraps.
 */
package com.oblaro.academiassb.modules.myrequest.main.models

import java.io.Serializable

data class RequestFilterDto(
    val name:String,
    val requestFilterData: RequestFilterData
): Serializable
