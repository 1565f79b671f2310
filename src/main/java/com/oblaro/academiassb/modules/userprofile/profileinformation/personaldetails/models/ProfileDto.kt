package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models

/**
 * An id and its display value, used for salutations and correspondence languages.
 */
data class ProfileDto(
    val id: Int, val value: String
)
