/*
 * Keeps the mobile number field in step with the chosen dialing code, using the same steps as the
 * home and work telephone listeners. A code other than the activity's mobileCountryCode clears the
 * typed number. The country's digit limits become lengthMaxMN and lengthMiniMN, and the maximum is
 * also enforced as an input length filter.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

internal class MobileCodeSelectedListener(private val activity: RegistrationAddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The pick is looked up by position in countryCodeList, so that list must match the
        // spinner's item order.
        val check = activity.countryCodeList!![position].isdCode == activity.mobileCountryCode
        if (!check) {
            activity.binding.etMobileNumber.setText("")
        }
        val maxLength = activity.countryCodeList!![position].maximumDigit
        val minLength = activity.countryCodeList!![position].minimumDigit
        // An empty maximumDigit uses 15 and 7. A null or non-numeric one throws at !! or toInt.
        // A null or non-numeric minimumDigit falls back to 7.
        if (!maxLength.equals("", ignoreCase = true)) {
            activity.lengthMaxMN = 0
            activity.lengthMiniMN = 0
            activity.lengthMaxMN = maxLength!!.toInt()
            activity.lengthMiniMN = minLength?.toIntOrNull() ?: 7
            // The new filter array replaces earlier filters, and lengthMiniMN is only stored here,
            // not enforced on the field.
            activity.binding.etMobileNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxMN))
        } else {
            // Default bounds when the country defines none
            activity.lengthMaxMN = 15
            activity.lengthMiniMN = 7
            activity.binding.etMobileNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(activity.lengthMaxMN))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
