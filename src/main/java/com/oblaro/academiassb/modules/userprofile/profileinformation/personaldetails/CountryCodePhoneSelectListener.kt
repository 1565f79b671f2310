/*
 * Reacts to a pick in the phone-number country code spinner. It reads that entry's digit limits
 * from the activity's country code list, stores them in lengthMaxPN and lengthMiniPN, and caps the
 * phone number field's length.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class CountryCodePhoneSelectListener(private val activity: MyContactDetailsActivity) : AdapterView.OnItemSelectedListener {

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

            activity.lengthMaxPN = 0
            activity.lengthMiniPN = 0
            // An entry with maximumDigit "8" and minimumDigit "6" gives limits 8 and 6.
            // Non-numeric text makes toInt throw.
            activity.lengthMaxPN = maxDigits.toInt()
            activity.lengthMiniPN = minDigits.toInt()
            activity.binding.etPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxPN))
        } else {
            // Entries without a maximum fall back to limits of 15 and 7.
            activity.lengthMaxPN = 15
            activity.lengthMiniPN = 7
            activity.binding.etPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxPN))
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
