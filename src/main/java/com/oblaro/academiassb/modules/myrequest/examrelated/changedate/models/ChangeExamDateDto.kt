/*
 * One exam date option: its numeric id, value and code.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models

data class ChangeExamDateDto(
    val id: Int, val value: String, val code: String
)
