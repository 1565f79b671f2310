/*
 * Reacts to a pick in the assessment scheme spinner: it stores the picked item's id on the
 * activity, asks the activity to load assessment types for that id, then empties the dependent
 * assessment type spinner.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.utils.ProjectUtils

class AssessmentSchemeTypeItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // Throws if the list is null or the element at this position is not a ChangeExamDateDto.
        val selectedItem = activity.assessmentSchemeList!!.get(position) as ChangeExamDateDto
        activity.assessmentSchemeTypeId = selectedItem.id

        // Position 0 only stores its id. Position 3, for example, also calls
        // populateAssessmentType with the id of list[3].
        if (position != 0) activity.populateAssessmentType(activity.assessmentSchemeTypeId)

        // Reset the dependent assessment type spinner
        if (activity.assessmentTypeList != null) {
            activity.assessmentTypeList!!.clear()
            activity.binding!!.spnAssessmentType.setSelection(0)
            activity.assessmentTypeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnAssessmentType, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
