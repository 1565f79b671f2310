/*
 * Adapts the home telephone field to the selected dialling code. It clears the field, then caps
 * its length with the code's maximum digit count, and stores the maximum and minimum lengths on
 * the activity.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.commonclass.models.CountryCodeDto

class CountryCodeSpinnerListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.binding.etHomeTelephone.setText("")

        // Position indexes countryCodeList directly, so the list must follow the spinner adapter's
        // order.
        val max =
            (activity.countryCodeList!![position] as CountryCodeDto).maximumDigit
        val min =
            (activity.countryCodeList!![position] as CountryCodeDto).minimumDigit

        // An empty maximum means no limits are known, so defaults of 15 and 7 digits apply.
        // Otherwise values such as "10" and "8" give a 10-character filter, and min is parsed only
        // in this branch.
        if (!max.equals("", ignoreCase = true)) {
            activity.lengthMaxTH = 0
            activity.lengthMiniTH = 0

            activity.lengthMaxTH = max.toInt()
            activity.lengthMiniTH = min.toInt()
            activity.binding.etHomeTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTH
                )
            )
        } else {
            activity.lengthMaxTH = 15
            activity.lengthMiniTH = 7
            activity.binding.etHomeTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTH
                )
            )

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


}
