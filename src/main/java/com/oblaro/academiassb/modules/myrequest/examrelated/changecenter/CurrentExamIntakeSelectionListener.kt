package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Picking the current exam intake loads the expected exam dates and resets that spinner.
 */
class CurrentExamIntakeSelectionListener(private val activity: AddChangeExamCenterActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.currentExamIntakeId = activity.currentExamIntakeList!![position].id
        if (activity.currentExamIntakeId != 0) {
            activity.populateExpectedExamDate(activity.assessmentTypeId)
            resetSpinner(activity.binding.spnExpectedExamDate)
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
