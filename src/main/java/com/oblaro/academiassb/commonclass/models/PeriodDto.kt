/*
 * Holds a period's name and id, is Serializable, and prints as its name alone.
 */
package com.oblaro.academiassb.commonclass.models

import java.io.Serializable

data class PeriodDto(
    val periodName: String , val periodId: Int
): Serializable{
    override fun toString(): String {
        return periodName
    }
}
