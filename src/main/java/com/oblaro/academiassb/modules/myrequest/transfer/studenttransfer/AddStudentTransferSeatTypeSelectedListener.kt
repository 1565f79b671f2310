/*
 * Handles a pick in the target seat-type spinner by hiding the keyboard and storing the picked
 * ParentDto id in activity.seatTypeId; unlike the other spinner listeners, it resets no other
 * list.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

class AddStudentTransferSeatTypeSelectedListener(val activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(activity)
        activity.seatTypeId = (activity.seatTypeList!![position] as ParentDto).id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
