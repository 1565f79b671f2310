/*
 * Holds one related person from the parent-details response. Each field is nullable, and the
 * parser fills every one.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.parentdetails

data class ParentDetailsDto(
    val relationship: String? = null,
    val parentName: String? = null,
    val parentUserCode: String? = null,
    val relatedPersonEmailId: String? = null,
    val relatedPersonMobile: String? = null,
    val photoUrl: String? = null,
    val isEmergencyContact: Boolean? = null
)
