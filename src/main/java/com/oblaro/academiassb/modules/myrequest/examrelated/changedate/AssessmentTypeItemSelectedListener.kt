/*
 * Handles a pick in the assessment type spinner. It saves the picked item's id, starts three loads
 * on the activity keyed by that id, and clears the subject, expected date and expected intake
 * spinners. Each dependent list is reset only when it is non-null, so a list that was never built
 * is skipped rather than failing.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.utils.ProjectUtils

class AssessmentTypeItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // Throws if the list is null, the position is past its end, or the element is not a
        // ChangeExamDateDto.
        val selectedItem = activity.assessmentTypeList!!.get(position) as ChangeExamDateDto
        activity.assessmentTypeId = selectedItem.id

        // Position 0 skips all three loads, but the resets below still run for every position.
        if (position != 0) {
            activity.populateSubject(activity.assessmentTypeId)
            activity.populateExpectedExamDate(activity.assessmentTypeId)
            activity.populateExpectedExamIntake(activity.assessmentTypeId)
        }

        // Reset the dependent spinners
        if (activity.subjectList != null) {
            activity.subjectList!!.clear()
            // Selection is moved back to index 0 before the adapter is told that its list has
            // changed.
            activity.binding!!.spnSubject.setSelection(0)
            activity.subjectAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnSubject, false)
        }

        if (activity.expectedExamDateList != null) {
            activity.expectedExamDateList!!.clear()
            activity.binding!!.spnExpectedExamDate.setSelection(0)
            activity.expectedExamDateAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnExpectedExamDate, false)
        }

        if (activity.expectedExamIntakeList != null) {
            activity.expectedExamIntakeList!!.clear()
            activity.binding!!.spnExpectedExamIntake.setSelection(0)
            activity.expectedExamIntakeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnExpectedExamIntake, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
