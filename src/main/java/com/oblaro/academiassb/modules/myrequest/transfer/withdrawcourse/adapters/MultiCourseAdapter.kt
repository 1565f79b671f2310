/*
 * Backs a checkbox list of MultiCourseDto items and keeps a second list of the items the user
 * picked. getView hands off to getCustomView, which labels each checkbox and sets its check state
 * from the item's isSelected flag. It also installs a row click listener that flips that flag and
 * adds or removes the item in selectedList. getSelectedIds returns that same selectedList, so a
 * caller sees every toggle made so far.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.models.MultiCourseDto
import com.oblaro.academiassb.utils.ProjectUtils

class MultiCourseAdapter(
    val mContext: Context?,
    val courseList: ArrayList<MultiCourseDto>?,
    val selectedList: ArrayList<MultiCourseDto>?
) : ArrayAdapter<MultiCourseDto>(
    mContext!!, 0, courseList!!
) {

    override fun getCount(): Int {
        return courseList?.size ?: 0
    }

    fun getSelectedIds(): ArrayList<MultiCourseDto>? {
        return selectedList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        // A recycled convertView is reused as it is; only a null one causes a fresh inflate.
        if (view == null) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.profile_disablities_items, parent, false)
        }
        val obj = courseList!!.get(position)
        val checkBox = view!!.findViewById(R.id.checkBox) as CheckBox
        val llCheckbox = view.findViewById(R.id.llCheckbox) as LinearLayout

        val name = ProjectUtils.getCorrectedString(obj.value)
        // An empty name clears the checkbox text, so a recycled view shows no old name.
        if (!name.equals("", ignoreCase = true)) {
            checkBox.text = name
        } else {
            checkBox.text = ""
        }
        // Setting the check state on every bind keeps a recycled view from showing the previous
        // row's state.
        checkBox.isChecked = obj.isSelected

        // Toggles the course in and out of the selected list
        llCheckbox.setOnClickListener {
            // The listener captures this bind's position and obj, and contains and remove match by
            // MultiCourseDto equality. A click on the LinearLayout row drives the checkbox state,
            // so the flag and the list stay in step.
            if (selectedList!!.contains(courseList.get(position))) {
                checkBox.isChecked = false
                obj.isSelected = false
                courseList.set(position, obj)
                selectedList.remove(courseList.get(position))
            } else {
                checkBox.isChecked = true
                obj.isSelected = true
                courseList.set(position, obj)
                selectedList.add(courseList.get(position))
            }
        }
        return view
    }
}
