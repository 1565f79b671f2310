/*
 * Records the chosen branch's id on the activity as the branch code whenever the branch spinner's
 * selection changes; clearing the selection leaves the previous value in place.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.commonclass.models.ParentDto

class BranchCodeSpinnerListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = activity.binding.spnBranchCode.selectedItem as ParentDto
        activity.branchCode = item.id.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
