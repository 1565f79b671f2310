/*
 * Holds a program's name, code and id, all mutable, as a Serializable value.
 */
package com.oblaro.academiassb.commonclass.models

import java.io.Serializable

data class ProgramDto(
    var programName: String,
    var programCode: String ,  var programId: Int
): Serializable
