/*
 * A spinner listener that stores the chosen salutation's id in the activity's titleId each time
 * the title selection changes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

class SalutationListener(private val activity: AddFeePayerActivity) :
    OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast assumes the spnTitle adapter holds ProfileDto items, and a different item type
        // throws ClassCastException.
        val dto = activity.binding.spnTitle.selectedItem as ProfileDto
        activity.titleId = dto.id
    }
}
