/*
 * One survey entry holding its title, link and due date as a long.
 */
package com.oblaro.academiassb.modules.survey

import java.io.Serializable

data class SurveyDto(
    val title: String,
    val url: String,
    val date: Long,
) : Serializable
