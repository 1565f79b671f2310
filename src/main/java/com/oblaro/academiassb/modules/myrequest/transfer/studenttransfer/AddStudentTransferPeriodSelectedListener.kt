/*
 * Handles a pick in the target-period spinner: it stores the picked id in activity.periodId, asks
 * the activity to populate seat types, and empties the seat-type list and resets its spinner.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

class AddStudentTransferPeriodSelectedListener(val activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(activity)
        // periodList must be non-null and hold a ParentDto at this index.
        activity.periodId = (activity.periodList!![position] as ParentDto).id

        if (position != 0)
            activity.populateSeatType("${activity.batchId}")

        // The null check skips this reset when no seat-type list exists yet.
        if(activity.seatTypeList != null){
            activity.seatTypeList!!.clear()
            activity.binding!!.spnToSeatType.setSelection(0)
            activity.seatTypeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnToSeatType, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
