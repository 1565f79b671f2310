/*
 * Handles a pick in the target-batch spinner: it stores the picked item's id on the activity, asks
 * the activity to populate periods for that batch, then empties the period and seat-type lists and
 * resets their spinners. All the state it reads and writes lives on the AddStudentTransferActivity
 * passed in.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

class AddStudentTransferBatchSelectedListener(val activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(activity)
        // batchList must be non-null and hold a ParentDto at this index, or the assertion or cast
        // throws.
        activity.batchId = (activity.batchList!![position] as ParentDto).id

        // Position 0 still sets batchId but does not start period population.
        if (position != 0)
            activity.populateToPeriod("${activity.batchId}")

        if(activity.periodList != null){
            activity.periodList!!.clear()
            activity.binding!!.spnToPeriod.setSelection(0)
            activity.periodAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnToPeriod, false)
        }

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
