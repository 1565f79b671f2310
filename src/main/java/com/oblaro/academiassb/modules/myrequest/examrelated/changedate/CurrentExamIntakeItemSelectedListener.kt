/*
 * Records which current exam intake the user picked by copying the chosen item's id onto the
 * activity; it starts no loads and resets no other spinner.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.utils.ProjectUtils

class CurrentExamIntakeItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        val selectedItem = activity.currentExamIntakeList!!.get(position) as ChangeExamDateDto
        activity.currentExamIntakeId = selectedItem.id
    }

    /**
     * An empty selection leaves the stored id unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
