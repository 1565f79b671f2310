/*
 * Handles picks in the country spinner. For a real country, it stores the country's id as cId on
 * the activity, moves the city spinner back to its first entry, and asks the activity to load that
 * country's regions.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto

internal class CountryCodeSelectedListener(private val activity: RegistrationAddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dto = activity.binding.spnCountry.selectedItem as CountryDto
        // "Select" is the placeholder entry
        if (!dto.countryName.equals("Select", ignoreCase = true)) {
            activity.cId = dto.id.toString()
            activity.binding.spnCity.setSelection(0)
            // This call runs after cId is assigned because it receives activity.cId.
            activity.populateCountryRegion(activity.cId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
