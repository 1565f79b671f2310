/*
 * A course option: display value, code and numeric id together.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.models

data class FromToCourseDto(
    val value: String, val code: String, val id: Int
)
