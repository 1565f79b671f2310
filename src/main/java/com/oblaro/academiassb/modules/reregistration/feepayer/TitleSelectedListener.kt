/*
 * Records the chosen title: each pick in the title spinner copies the selected ProfileDto's id
 * into the activity's titleId.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

internal class TitleSelectedListener(private val activity: RegistrationAddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads spnTitle's selected item rather than using the position argument.
        val dto = activity.binding.spnTitle.selectedItem as ProfileDto
        activity.titleId = dto.id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
