/*
 * Reacts to a pick in the mobile-number country code spinner. It reads that entry's digit limits
 * from the activity's country code list, stores them in lengthMaxMN and lengthMiniMN, and caps the
 * mobile number field's length.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class CountryCodeMobileSelectListener(private val activity: MyContactDetailsActivity) : AdapterView.OnItemSelectedListener {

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

            activity.lengthMaxMN = 0
            activity.lengthMiniMN = 0
            // An entry with maximumDigit "12" and minimumDigit "9" gives limits 12 and 9.
            // Non-numeric text makes toInt throw.
            activity.lengthMaxMN = maxDigits.toInt()
            activity.lengthMiniMN = minDigits.toInt()
            activity.binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxMN))
        } else {
            // Entries without a maximum fall back to limits of 15 and 7.
            activity.lengthMaxMN = 15
            activity.lengthMiniMN = 7
            activity.binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(activity.lengthMaxMN))
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
