package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Picking an assessment type loads its subjects and resets every spinner below it.
 */
class AssessmentTypeSelectionListener(private val activity: AddChangeExamCenterActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.assessmentTypeId = activity.assessmentTypeList!![position].id
        if (activity.assessmentTypeId != 0) {
            activity.populateSubject(activity.assessmentTypeId)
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
