/*
 * Shows education entries as check box rows and records the choices in selectedList. getView sets
 * each box from the entry's isSelected flag, and a row click adds or removes the entry and flips
 * the flag with it. Membership is tested with contains, so entries that are equal by equals count
 * as the same entry.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.CurrentEducationDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Check list of education interventions. A row click toggles the item in selectedList, which is
 * the caller's own list, and keeps the item's isSelected in step.
 */
class CurrentEducationAdapter(
    val mContext: Context,
    val itemList: ArrayList<CurrentEducationDto>,
    val selectedList: ArrayList<CurrentEducationDto>
) : ArrayAdapter<CurrentEducationDto>(mContext, 0, itemList) {

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.profile_disablities_items, parent, false)
        val item = itemList[position]
        val checkBox = view.findViewById<CheckBox>(R.id.checkBox)
        val llCheckbox = view.findViewById<LinearLayout>(R.id.llCheckbox)

        checkBox.text = ProjectUtils.getCorrectedString(item.value)
        // The flag is compared with true, so a null flag shows as unchecked.
        checkBox.isChecked = item.isSelected == true

        // The listener sits on the surrounding LinearLayout, not the check box. A reused row gets
        // a new listener on each bind, so it always acts on the item now at that position.
        llCheckbox.setOnClickListener {
            // The branch is chosen by membership, not by the flag. Example: contains is false, so
            // the flag becomes true and the item is added; on the next click contains is true, so
            // it is removed and the flag becomes false.
            if (selectedList.contains(item)) {
                selectedList.remove(item)
                item.isSelected = false
            } else {
                item.isSelected = true
                selectedList.add(item)
            }
            // The box is set from the flag after the change, so what is shown follows the data.
            checkBox.isChecked = item.isSelected == true
        }
        return view
    }
}
