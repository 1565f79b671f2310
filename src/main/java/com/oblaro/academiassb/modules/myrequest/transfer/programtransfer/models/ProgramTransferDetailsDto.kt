/*
 * Holds an id and a value as a mutable, Serializable pair of strings.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models

import java.io.Serializable

data class ProgramTransferDetailsDto(
    var id: String,
    var value: String
):Serializable
