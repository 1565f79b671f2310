/*
 * Wraps a single assignment-type value as a string.
 */
package com.oblaro.academiassb.modules.assignments.assignment.models

data class AssignmentTypeDto(
    val value: String
)
