/*
 * Holds a batch's name and id, is Serializable, and prints as its name alone.
 */
package com.oblaro.academiassb.commonclass.models

import java.io.Serializable

data class BatchDto(
    val batchName: String , val batchId: Int
): Serializable {
    override fun toString(): String {
        return batchName
    }
}
