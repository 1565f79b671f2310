/*
 * Handles a country choice. It resets the city spinner to its first entry, then, unless the
 * placeholder "Select" row is chosen, stores the country id on the activity and loads that
 * country's regions.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto

class CountrySpinnerListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The reset runs even when the placeholder row is chosen.
        activity.binding.spnCity.setSelection(0)
        val countryListData = activity.binding.spnCountry.selectedItem as CountryDto
        if (!countryListData.countryName.equals("Select", ignoreCase = true)) {
            activity.cId = countryListData.id.toString()
            activity.populateCountryRegion(activity.cId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
