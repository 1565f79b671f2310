/*
 * Spinner selection listener that hides the keyboard and copies the chosen community certificate's
 * id onto the activity, including for position 0.
 */
package com.oblaro.academiassb.modules.myrequest.certificate

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

class CommunityCertificateSelectedListener(private val activity: AddCertificateRequestActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // The spinner position indexes communityCertificateList directly, so both must list items
        // in the same order.
        activity.communityCertificateId = (activity.communityCertificateList!![position] as ParentDto).id
    }
}
