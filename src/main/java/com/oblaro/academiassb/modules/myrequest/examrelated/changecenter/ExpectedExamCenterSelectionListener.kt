/*
 * Saves the id of the expected exam center the user picks on the activity and hides the keyboard;
 * no other spinner is touched.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Last step for the center: only the chosen id is kept.
 */
class ExpectedExamCenterSelectionListener(private val activity: AddChangeExamCenterActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // The list must already be set when the spinner reports a selection, and position indexes
        // it directly, so the spinner's rows must come from this same list in the same order.
        activity.expectedExamCenterId = activity.expectedExamCenterList!![position].id
    }

    /**
     * With nothing selected, the id stored earlier stays as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
