/*
 * Spinner selection listener that hides the keyboard, stores the chosen certificate type's id on
 * the activity, and, for any entry but the first, asks the activity to load that type's mandatory
 * documents.
 */
package com.oblaro.academiassb.modules.myrequest.certificate

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

class CertificateTypeSelectedListener(private val activity: AddCertificateRequestActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        activity.certificateTypeId = (activity.certificateTypeList!![position] as ParentDto).id

        // Position 0 still sets the id but skips loading documents.
        if (position != 0) {
            activity.populateMandatoryDocument("${activity.certificateTypeId}")
        }
    }

}
