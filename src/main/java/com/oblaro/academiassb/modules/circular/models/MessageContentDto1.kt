package com.oblaro.academiassb.modules.circular.models

import java.io.Serializable

/**
 * One attachment of a circular. Serializable because it travels inside CircularDto. name is the
 * document name under the name the screens read.
 */
data class MessageContentDto1(
    val id: Int, val documentName: String
) : Serializable {
    val name: String
        get() = documentName
}
