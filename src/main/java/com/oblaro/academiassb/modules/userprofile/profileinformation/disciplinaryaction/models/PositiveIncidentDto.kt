/*
 * Holds one positive incident record as a serializable value, with every field nullable, including
 * the reporter and attached documents.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models

import java.io.Serializable

data class PositiveIncidentDto(
    val categoryIncident: String?,
    val incidentType: String?,
    val incidentDate: Long?,
    val incidentDetails: String?,
    val honourName: String?,
    val rating: String?,
    val studentInvolve: String?,
    val reporterUserName: String?,
    val reporterUserId: Int?,
    val remarks: String?,
    val incidentDocumentDtos: ArrayList<DisciplinaryDocumentDto>?
) : Serializable
