/*
 * A data-change option: display value, code and numeric id.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.models

data class DataChangedDto(
    val value: String, val code: String, val id: Int
)
