package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Picking the current exam center loads the expected exam centers and resets that spinner.
 */
class CurrentExamCenterSelectionListener(private val activity: AddChangeExamCenterActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.currentExamCenterId = activity.currentExamCenterList!![position].id
        if (activity.currentExamCenterId != 0) {
            activity.populateExpectedExamCenter(activity.assessmentTypeId)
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
