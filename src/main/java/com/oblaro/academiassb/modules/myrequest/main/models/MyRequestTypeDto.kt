/*
 * A request type whose value RaiseRequestTypeAdapter displays, with a code and id.
 */
package com.oblaro.academiassb.modules.myrequest.main.models

import java.io.Serializable

data class MyRequestTypeDto(
    val value: String,
    val code: String,
    val id: Int,
):Serializable
