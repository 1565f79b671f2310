/*
 * Holds a program, batch and period by name and id. All fields are mutable and nullable, with
 * names defaulting to null and ids to 0.
 */
package com.oblaro.academiassb.modules.mycourses.models

import java.io.Serializable

data class ProgramBatchPeriodDto(
    var programName: String? = null,
    var batchName: String? = null,
    var periodName: String? = null,
    var programId: Int? =0,
    var batchId: Int? = 0,
    var periodId: Int?=0
): Serializable
