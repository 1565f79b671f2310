package com.oblaro.academiassb.modules.dashboard.models

import java.util.Comparator

/**
 * One dashboard tile: its feature code, background colour, icon resource and title.
 */
data class ModuleData(
    val id: Int,
    var color: Int,
    val image: Int,
    val name: String
) {
    companion object {
        /**
         * Ascending by feature code.
         */
        val sortModuleId = Comparator<ModuleData> { m1, m2 -> m1.id.compareTo(m2.id) }
    }
}
