/*
 * Handles a pick in the target-program spinner, the first of the program, batch, period and
 * seat-type chain: it stores the picked FromToProgramDto id in activity.toProgramId, asks the
 * activity to populate batches, then empties the three lower lists and resets their spinners.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.utils.ProjectUtils

class AddStudentTransferToProgramSelectedListener(val activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(activity)
        activity.toProgramId = (activity.toProgramList!![position] as FromToProgramDto).id

        if (position != 0)
            // The call passes activity.batchEndDate along with the program id. Position 0 skips
            // this call but still overwrites toProgramId.
            activity.populateBatch("${activity.toProgramId}", activity.batchEndDate)

        // Each reset block runs only when its list has been created, so a first pick made before
        // any lower list exists clears nothing.
        if(activity.batchList != null){
            activity.batchList!!.clear()
            activity.binding!!.spnToBatch.setSelection(0)
            activity.batchAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnToBatch, false)
        }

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
