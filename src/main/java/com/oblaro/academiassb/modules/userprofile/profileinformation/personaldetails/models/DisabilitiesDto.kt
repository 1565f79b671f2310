/*
 * Serializable, selectable disability option whose text serves as its string form, with a shared
 * comparator over id.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models

import java.io.Serializable
import java.util.Comparator

data class DisabilitiesDto (
    var id: Int = 0,
    var value: String? = null,
    var isSelected: Boolean? = false

): Serializable {
    override fun toString(): String {
        // Throws NullPointerException while value is null.
        return value!!
    }

    companion object {

        // Orders by id, highest first
        val sortById =
            Comparator<DisabilitiesDto> { m1, m2 -> m2.id - m1.id  }
    }
}
