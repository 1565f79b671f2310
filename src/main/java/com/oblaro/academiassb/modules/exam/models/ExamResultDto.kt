package com.oblaro.academiassb.modules.exam.models

import java.io.Serializable

/**
 * The student's current program, batch and period for the result screens. Kept in preferences as
 * JSON and handed on in Intents, hence Serializable and the no-argument constructor.
 */
data class ExamResultDto(
    var programName: String? = null,
    var programId: Int = 0,
    var batch: String? = null,
    var batchPrintName: String? = null,
    var batchId: Int = 0,
    var period: String? = null,
    var periodPrintName: String? = null,
    var periodId: Int = 0
) : Serializable
