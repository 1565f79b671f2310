/*
 * A data class that holds only a name, compared by value.
 */
package com.oblaro.academiassb.modules.myrequest.common.models

data class ExecutionDto(
    val name: String
)
