/*
 * Keeps the home telephone field consistent with the chosen dialing code. On each pick, it clears
 * the field when the code differs from the activity's homeTelephoneCountryCode. It then sets
 * lengthMaxTH and lengthMiniTH from that country's digit limits and caps typing with a length
 * filter.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

internal class HomeTelephoneCodeSelectedListener(private val activity: RegistrationAddFeePayerActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The pick is found by position in countryCodeList, so that list must follow the spinner's
        // item order.
        val check = activity.countryCodeList!![position].isdCode == activity.homeTelephoneCountryCode
        if (!check) {
            activity.binding.etHomeTelephone.setText("")
        }
        val maxLength = activity.countryCodeList!![position].maximumDigit
        val minLength = activity.countryCodeList!![position].minimumDigit
        if (!maxLength.equals("", ignoreCase = true)) {
            activity.lengthMaxTH = 0
            activity.lengthMiniTH = 0
            activity.lengthMaxTH = maxLength!!.toInt()
            // For maximumDigit "10" and minimumDigit null, this gives 10 and 7, and the field then
            // accepts at most 10 characters.
            activity.lengthMiniTH = minLength?.toIntOrNull() ?: 7
            // Assigning a new array replaces any filters the field had before, and only the
            // maximum is enforced while typing.
            activity.binding.etHomeTelephone.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxTH))
        } else {
            // Default bounds when the country defines none
            activity.lengthMaxTH = 15
            activity.lengthMiniTH = 7
            activity.binding.etHomeTelephone.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxTH))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
