/*
 * Serializable, selectable education option whose text serves as its string form and which sorts
 * by id, lowest first.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models

import java.io.Serializable
import java.util.Comparator

data class CurrentEducationDto (
    var id: Int = 0,
    var value: String? = null,
    var isSelected: Boolean? = false


) : Serializable {
    override fun toString(): String {
        // Throws NullPointerException while value is null.
        return value!!
    }

    companion object {

        val sortById =
            Comparator<CurrentEducationDto> { m1, m2 -> m1.id - m2.id }
    }
}
