/*
 * Keeps the work telephone field matched to the chosen dialing code. A code other than the
 * activity's workTelephoneCountryCode clears the typed number. The country's digit limits then
 * become lengthMaxTW and lengthMiniTW, and the maximum is applied as an input length filter.
 * Unlike the home and mobile listeners, it tests maximumDigit with isNullOrEmpty, so a null value
 * takes the default branch.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

internal class WorkTelephoneCodeSelectedListener(private val activity: RegistrationAddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the pick's isdCode equals the stored code, the existing text is kept.
        val check = activity.countryCodeList!![position].isdCode == activity.workTelephoneCountryCode
        if (!check) {
            activity.binding.etWorkTelephone.setText("")
        }
        val maxLength = activity.countryCodeList!![position].maximumDigit
        val minLength = activity.countryCodeList!![position].minimumDigit
        // Null or empty maximumDigit falls back to 7 to 15.
        // A null or non-numeric minimumDigit falls back to 7.
        if (!maxLength.isNullOrEmpty()) {
            activity.lengthMaxTW = 0
            activity.lengthMiniTW = 0
            // For example, maximumDigit "12" and minimumDigit "8" give lengthMaxTW 12 and
            // lengthMiniTW 8.
            activity.lengthMaxTW = maxLength!!.toInt()
            activity.lengthMiniTW = minLength?.toIntOrNull() ?: 7
            // Assigning a new array drops any filters the field had before.
            activity.binding.etWorkTelephone.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxTW))
        } else {
            // Default bounds when the country defines none
            activity.lengthMaxTW = 15
            activity.lengthMiniTW = 7
            activity.binding.etWorkTelephone.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxTW))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
