/*
 * One request status option: its numeric id, value and code.
 */
package com.oblaro.academiassb.modules.myrequest.filter.models

data class RequestStatusDto(
    val id: Int, val value: String, val code: String
)
