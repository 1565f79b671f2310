/*
 * Carries one negative incident's type, dates, reporter, action, remarks and attached documents,
 * with every field nullable.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models

import java.io.Serializable

/**
 * The whole object can be serialized, because both ArrayList and DisciplinaryDocumentDto implement
 * Serializable.
 */
data class NegativeIncidentDto(
    val incidentType: String?,
    val incidentDate: Long?,
    val dateOfAction: Long?,
    val reporterUserId: Int?,
    val reporterUserName:String?,
    val actionTaken: String?,
    val remarks: String?,
    val rating: String?,
    val incidentDetails:String?,
    val studentInvolve: String?,
    val incidentDocumentDtos: ArrayList<DisciplinaryDocumentDto>?
):Serializable
