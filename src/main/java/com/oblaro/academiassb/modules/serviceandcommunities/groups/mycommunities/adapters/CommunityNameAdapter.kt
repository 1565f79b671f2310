/*
 * Builds the rows for a drop-down list of community names. The closed view and the open list share
 * one row builder, so both look the same. Each row shows the item's value after ProjectUtils
 * correction. If the item's id appears in the id list passed in, the row reads "<value> (Joined)"
 * in dark gray italics; every other row is black with normal style.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both mContext and communityNameList are force-unwrapped in the super constructor call, so a null
 * for either throws at construction. A null or empty tempCommunityNameIdList just means no row is
 * marked as joined.
 */
class CommunityNameAdapter(
    private val mContext: Context?,
    val communityNameList: ArrayList<CommunityNameDto>?,
    private val tempCommunityNameIdList: ArrayList<Int>?
) : ArrayAdapter<CommunityNameDto>(mContext!!, 0, communityNameList!!) {

    override fun getCount(): Int {
        return communityNameList?.size ?: 0
    }

    override fun getItem(position: Int): CommunityNameDto {
        // Throws if position is outside communityNameList, since there is no bounds check.
        return communityNameList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // convertView is reused when given, so every branch below sets text, color and typeface
        // again for the new item instead of relying on the recycled row's state.
        val view =
            convertView ?: LayoutInflater.from(mContext)
                .inflate(R.layout.document_type_item, parent, false)
        val item = communityNameList!![position]
        val tvItem: TextView = view.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(item.value)
        val id = item.id

        // Rows whose corrected value is empty show empty text in the default color and style.
        if (!value.equals("", ignoreCase = true)) {

            if (tempCommunityNameIdList != null && tempCommunityNameIdList.size > 0) {
                var checkIdIsPresent = false

                // Linear scan with an early exit. For example, with ids [3, 7] and an item id of
                // 7, the flag is set on the second pass. The cost grows with the id list for every
                // row drawn.
                for (integer in tempCommunityNameIdList) {
                    if (integer == id) {
                        checkIdIsPresent = true
                        break
                    }
                }

                // Communities the user has already joined are marked and shown in italics
                if (checkIdIsPresent) {
                    tvItem.text = "$value (Joined)"
                    tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorDarkGray))
                    tvItem.setTypeface(tvItem.typeface, Typeface.ITALIC)
                } else {
                    tvItem.text = value
                    tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
                    tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
                }
            } else {
                tvItem.text = value
                tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
                tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
            }
        } else {
            tvItem.text = value
            tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
            tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
        }
        return view
    }

    /**
     * Returns the same nullable context passed to the constructor.
     */
    val context_: Context?
        get() = mContext

}
