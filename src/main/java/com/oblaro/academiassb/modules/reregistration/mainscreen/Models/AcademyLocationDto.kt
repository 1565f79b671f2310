/*
 * A school choice: the name shown and its numeric id.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Models

data class AcademyLocationDto(
    val academyLocationName: String, val academyLocationId: Int
)
