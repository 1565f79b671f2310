package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Picking an assessment scheme loads its assessment types and resets every spinner below it. The
 * placeholder (id 0) loads nothing and leaves the spinners below as they are.
 */
class AssessmentSchemeSelectionListener(private val activity: AddChangeExamCenterActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.assessmentSchemeTypeId = activity.assessmentSchemeList!![position].id
        if (activity.assessmentSchemeTypeId != 0) {
            activity.populateAssessmentType(activity.assessmentSchemeTypeId)
            resetSpinner(activity.binding.spnAssessmentType)
            resetSpinner(activity.binding.spnSubject)
            resetSpinner(activity.binding.spnCurrentExamIntake)
            resetSpinner(activity.binding.spnCurrentExamCenter)
            resetSpinner(activity.binding.spnExpectedExamDate)
            resetSpinner(activity.binding.spnExpectedExamCenter)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    // A spinner below the changed one goes back to its placeholder and stays disabled until its
    // own list arrives.
    private fun resetSpinner(spinner: Spinner) {
        spinner.setSelection(0)
        ProjectUtils.disableSpinner2(spinner, false)
    }
}
