package com.oblaro.academiassb.modules.exam.models

import java.io.Serializable

/**
 * A leaf of the published result tree: one assessment event.
 */
data class ResultReportEventDto(
    val treeNode: String,
    val maxMarksOrGrade: String,
    val effetiveMarksGrade: String,
    val obtainedMarksGrade: String,
    val moderationPoints: String,
    val examStatus: String,
    val weightage: Double
) : Serializable
