/*
 * Handles a pick in the subject spinner. For every position, including 0, it asks the activity to
 * load current exam dates and intakes for the pair of assessment type and subject ids.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * assessmentTypeId is fixed when the listener is built, so later changes to the activity's own
 * field do not reach it.
 */
class SubjectItemSelectedListener(private val activity: AddChangeExamDateActivity, private val assessmentTypeId: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        val selectedItem = activity.subjectList!!.get(position) as ChangeExamDateDto
        activity.subjectId = selectedItem.id

        activity.populateCurrentExamDate(assessmentTypeId, activity.subjectId)
        activity.populateCurrentExamIntake(assessmentTypeId, activity.subjectId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
