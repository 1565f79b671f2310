/*
 * A feedback reason: the name shown and its numeric id.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Models

data class FeedbackDto(
    val feedbackName: String, val feedbackId: Int
)
