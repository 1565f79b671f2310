/*
 * Holds a section's name and id as an immutable Serializable value.
 */
package com.oblaro.academiassb.commonclass.models

import java.io.Serializable

data class SectionDto (
     val sectionName: String,
     val sectionId: Int
): Serializable
