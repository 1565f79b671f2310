package com.oblaro.academiassb.modules.exam.models

import java.io.Serializable
import java.util.ArrayList

/**
 * One node of the published result tree. Serializable because a report row and everything under
 * it is handed to the detail screen in an Intent.
 */
data class ResultReportMethodDto(
    val treeNode: String,
    val maxMarksOrGrade: String,
    val effetiveMarksGrade: String,
    val obtainedMarksGrade: String,
    val moderationPoints: String,
    val examStatus: String,
    val weightage: Double,
    val resultReportEventList: ArrayList<ResultReportEventDto>
) : Serializable
