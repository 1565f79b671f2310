/*
 * One attachment's server path; the detail screen downloads files through it.
 */
package com.oblaro.academiassb.modules.assignments.assignment.models

import java.io.Serializable

data class AssignmentDocumentDto(
    val path: String
) : Serializable
