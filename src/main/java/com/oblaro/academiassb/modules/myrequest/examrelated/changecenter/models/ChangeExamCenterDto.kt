/*
 * One exam center option: its numeric id, value and code.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.models

data class ChangeExamCenterDto(
    val id: Int, val value: String, val code: String
)
