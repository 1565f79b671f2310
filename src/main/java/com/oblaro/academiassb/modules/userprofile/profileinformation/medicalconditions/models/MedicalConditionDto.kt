package com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.models

/**
 * One medical condition on the student's profile. Every field may be missing; a date of 0 counts
 * as no date.
 */
data class MedicalConditionDto(
    val date: Long? = null,
    val conditionType: String? = null,
    val consultingDoctor: String? = null,
    val doctorTelephoneCountryCode: String? = null,
    val doctorTelephoneNo: String? = null,
    val medicalCondition: String? = null,
    val precaution: String? = null
)
