/*
 * Reacts to a pick in the alternate-number country code spinner. It reads that entry's digit
 * limits from the activity's country code list, stores them in lengthMaxAN and lengthMiniAN, and
 * caps the alternate number field's length.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class CountryCodeAlternateSelectListener(private val activity: MyContactDetailsActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {

        // countryCodeList must be loaded and cover this position before any selection, or the !!
        // throws.
        val maxDigits = activity.countryCodeList!![position].maximumDigit
        val minDigits = activity.countryCodeList!![position].minimumDigit

        if (!maxDigits.equals("",true)) {

            activity.lengthMaxAN = 0
            activity.lengthMiniAN = 0
            // An entry with maximumDigit "10" and minimumDigit "8" gives limits 10 and 8.
            // Non-numeric text makes toInt throw.
            activity.lengthMaxAN = maxDigits.toInt()
            activity.lengthMiniAN = minDigits.toInt()
            // Assigning a new array replaces every filter the field had before.
            activity.binding.etAlternateNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxAN))
        } else {
            activity.lengthMaxAN = 15
            activity.lengthMiniAN = 7
            activity.binding.etAlternateNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxAN))
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
