/*
 * One downloadable marksheet: file path and name, with admission, program, batch and period.
 */
package com.oblaro.academiassb.modules.exam.models

data class MarksheetDto(
    val admissionId: Int,
    val programName: String,
    val batchName: String,
    val periodName: String,
    val documentPath: String,
    val documentName: String
)
