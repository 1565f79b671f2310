/*
 * Serializable template record; toString returns only templateValue, so showing it displays just
 * that text.
 */
package com.oblaro.academiassb.modules.mycourses.models

import java.io.Serializable

data class TemplateDto(
        val templateValue: String,
        val templateCode: String,
        val periodId: Int) : Serializable
{
    override fun toString(): String {
        return templateValue
    }
}
