package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models

import java.io.Serializable

/**
 * One disciplinary action. Serializable because a tapped row is handed to the details screen in
 * an Intent, documents included.
 */
data class DisciplinaryActionDto(
    val incidentType: String,
    val incidentDetails: String,
    val actionReportedBy: String,
    val actionTaken: String,
    val remarks: String,
    val actionTakenDate: Long,
    val incidentDate: Long,
    val reportingTeacherCode: String,
    val reportingTeacherValue: String,
    val actionTakenCount: String,
    val documentList: ArrayList<DisciplinaryDocumentDto>
) : Serializable
