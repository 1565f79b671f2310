/*
 * A spinner listener that copies the chosen debit order date's id into the activity's debitOrderId
 * whenever the selection changes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import com.oblaro.academiassb.commonclass.models.ParentDto

class DebitOrderDateListener(private val activity: AddFeePayerActivity) :
    OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // It reads selectedItem rather than position, so the adapter must hold ParentDto items,
        // and any other type throws ClassCastException.
        val dto = activity.binding.spnDebitOrderDate.selectedItem as ParentDto
        activity.debitOrderId = dto.id
    }
}
