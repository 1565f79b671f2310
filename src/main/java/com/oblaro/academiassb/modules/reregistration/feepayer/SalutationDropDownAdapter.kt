/*
 * Supplies the salutation dropdown rows for the fee payer form. It reuses SalutationAdapter's row
 * views, paints the row at position salutationId light grey, and paints every other row white.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

class SalutationDropDownAdapter(
    list: ArrayList<ProfileDto?>,
    private val salutationId: Int,
    private val activity: RegistrationAddFeePayerActivity,
    context: Context,
) :
    SalutationAdapter(context, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Passes null instead of convertView, so no recycled row is handed to the parent adapter
        // and each row's background is set afresh.
        val v = super.getDropDownView(position, null, parent)
        // Highlight the currently selected salutation
        if (position == salutationId) {
            // salutationId is compared with the row index, not with a ProfileDto id. With
            // salutationId 2, only the third row is grey. Colors are resolved from
            // activity.mContext, not from the constructor's context.
            v.setBackgroundColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.colorGreyLight
                )
            )
        } else {
            v.setBackgroundColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.colorWhite
                )
            )
        }
        return v!!
    }
}
