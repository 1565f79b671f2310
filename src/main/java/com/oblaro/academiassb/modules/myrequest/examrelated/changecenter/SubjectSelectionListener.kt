package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Picking a subject loads the current exam intakes and centers for it and the assessment type the
 * listener was built with, and resets every spinner below it.
 */
class SubjectSelectionListener(private val activity: AddChangeExamCenterActivity, private val assessmentType: Int) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.subjectId = activity.subjectList!![position].id
        if (activity.subjectId != 0) {
            activity.populateCurrentExamIntake(assessmentType, activity.subjectId)
            activity.populateCurrentExamCenter(assessmentType, activity.subjectId)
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
