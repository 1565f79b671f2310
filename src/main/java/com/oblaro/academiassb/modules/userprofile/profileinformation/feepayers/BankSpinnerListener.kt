/*
 * Reacts to a bank choice by storing the selected bank's id on the activity and asking the
 * activity to load the matching branch codes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.commonclass.models.ParentDto

class BankSpinnerListener(private val activity: AddFeePayerActivity) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter's items must be ParentDto, or this cast throws.
        val item = activity.binding.spnBankName.selectedItem as ParentDto
        activity.bankId = item.id.toString()
        activity.populateBranchCodeContent(activity.bankId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        
    }

}
