/*
 * Handles country-code picks in ReregistrationMedicalDetailsActivity: reads the entry at the
 * picked position in the activity's countryCodeList, clears the contact number when that code
 * differs from mobileCountryCode, and writes lengthMax and lengthMini back to the activity.
 * countryCodeList must be filled before the spinner reports a selection.
 */
package com.oblaro.academiassb.modules.reregistration.medicalcondition

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class CountryCodeSelectionListener(private val activity: ReregistrationMedicalDetailsActivity) : AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val isCode: Boolean = activity.countryCodeList!![position].isdCode == activity.mobileCountryCode

        if (!isCode) {
            activity.binding.etContactNumber.setText("")
        }


        var maximumDigit = activity.countryCodeList!![position].maximumDigit
        var minimumDigit = activity.countryCodeList!![position].minimumDigit

        // A blank maximumDigit gives 15 and 7. Otherwise both digit strings go through toInt, so
        // minimumDigit must then be numeric too. Either way the new filters array replaces every
        // filter already on the field.
        if (!maximumDigit.equals("", true)) {
            activity.lengthMax = 0
            activity.lengthMini = 0
            activity.lengthMax = maximumDigit.toInt()
            activity.lengthMini = minimumDigit.toInt()
            activity.binding.etContactNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(activity.lengthMax)
            )
        } else {
            activity.lengthMax = 15
            activity.lengthMini = 7
            activity.binding.etContactNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(activity.lengthMax)
            )
        }

    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
