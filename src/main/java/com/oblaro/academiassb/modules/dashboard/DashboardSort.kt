package com.oblaro.academiassb.modules.dashboard

import android.content.Context
import androidx.core.content.ContextCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.dashboard.models.ModuleData

/**
 * Colours the granted tiles: they take the catalogue's colours in order, and neighbours never
 * share a colour.
 */
object DashboardSort {

    /**
     * The n-th tile shown gets the colour of the n-th catalogue entry, so the dashboard shows the
     * same colour sequence whichever tiles are granted. The tiles are copied, so the catalogue
     * keeps its own colours.
     */
    fun sortColors(
        moduleList: ArrayList<ModuleData>?,
        moduleTempList: ArrayList<ModuleData>?
    ): ArrayList<ModuleData>? {
        if (moduleList.isNullOrEmpty() || moduleTempList == null) return moduleTempList
        val sorted = ArrayList<ModuleData>()
        for (i in moduleTempList.indices) {
            sorted.add(moduleTempList[i].copy(color = moduleList[i % moduleList.size].color))
        }
        return sorted
    }

    /**
     * A tile with the same colour as the tile before it takes the first module colour that
     * differs from both its neighbours.
     */
    fun sortColors(context: Context, moduleTempList: ArrayList<ModuleData>?): ArrayList<ModuleData>? {
        if (moduleTempList == null) return null
        val palette = listOf(
            R.color.colorMyCourse, R.color.colorAttendance, R.color.colorFees,
            R.color.colorAssignment, R.color.colorResults, R.color.colorEvents,
            R.color.colorTimetable, R.color.colorCircular, R.color.colorDrive,
            R.color.colorServices, R.color.colorGroups, R.color.colorHoliday,
            R.color.colorReregistration
        ).map { ContextCompat.getColor(context, it) }
        for (i in 1 until moduleTempList.size) {
            val previous = moduleTempList[i - 1].color
            if (moduleTempList[i].color == previous) {
                val next = if (i + 1 < moduleTempList.size) moduleTempList[i + 1].color else previous
                moduleTempList[i].color = palette.first { it != previous && it != next }
            }
        }
        return moduleTempList
    }
}
