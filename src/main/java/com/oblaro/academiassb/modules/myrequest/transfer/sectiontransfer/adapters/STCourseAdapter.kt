/*
 * Supplies course sections, showing each section's corrected code in a program_batch_items row.
 * getView and getDropDownView both go through getCustomView, so the selected view and the
 * drop-down rows look alike.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.models.CourseSectionDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The !! in the superclass call makes a null context or null list throw at construction.
 */
class STCourseAdapter(
    private val context: Context?,
    private val courseSectionList: ArrayList<CourseSectionDto>?
) : ArrayAdapter<CourseSectionDto>(context!!, 0, courseSectionList!!) {

    override fun getCount(): Int {
        return if (courseSectionList != null) courseSectionList.size else 0
    }

    /**
     * Indexes courseSectionList directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): CourseSectionDto? {
        return courseSectionList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Inflates a fresh row on every call and ignores convertView. An empty code therefore leaves
     * the layout's own text, never text from another row.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.program_batch_items, parent, false)

        val item = courseSectionList!![position]
        val text = view!!.findViewById<TextView>(R.id.tvItem)

        val correctedString = ProjectUtils.getCorrectedString(item.code)
        if (!correctedString.equals("", ignoreCase = true)) {
            text.text = correctedString
        }

        return view
    }

    /**
     * Returns the list reference itself, so changes made by the caller are seen by this adapter
     * and its count.
     */
    fun getCourseSectionList(): ArrayList<CourseSectionDto>? {
        return courseSectionList
    }

    fun getContext_(): Context? {
        return context
    }
}
