/*
 * Applies the selected country's digit limits to the work telephone field. It empties the field,
 * records both limits on the activity and caps typing with a LengthFilter, using 15 and 7 when the
 * country has no maximum.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

class WorkTelephoneCountryListener(private val activity: AddFeePayerActivity) :
    OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.binding.etWorkTelephone.setText("")
        // The spinner position is used as an index into countryCodeList, so the items must match
        // the list's order, and a null list throws.
        val maximumDigit = activity.countryCodeList!![position].maximumDigit
        val minimumDigit = activity.countryCodeList!![position].minimumDigit
        if (!maximumDigit.equals("", ignoreCase = true)) {
            activity.lengthMaxTW = 0
            activity.lengthMiniTW = 0
            activity.lengthMaxTW = maximumDigit.toInt()
            // Emptiness is tested only on the maximum, so an empty or non-numeric minimum throws
            // NumberFormatException. For example, "12" and "8" limit input to 12 characters.
            activity.lengthMiniTW = minimumDigit.toInt()
            activity.binding.etWorkTelephone.setFilters(arrayOf<InputFilter>(LengthFilter(activity.lengthMaxTW)))
        } else {
            // Default length limits when the country defines none
            activity.lengthMaxTW = 15
            activity.lengthMiniTW = 7
            activity.binding.etWorkTelephone.setFilters(arrayOf<InputFilter>(LengthFilter(activity.lengthMaxTW)))
        }
    }
}
