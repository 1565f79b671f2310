/*
 * Lists template codes and lets the user pick one, which is marked by a green tick. The choice is
 * kept only in lastSelectedItemPosition. Tapping an unselected row stores its position and calls
 * notifyDataSetChanged, so every visible row redraws and the tick moves. Callers read the choice
 * through getSelectedPosition, which returns -1 while nothing is picked.
 */
package com.oblaro.academiassb.modules.mycourses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.modules.mycourses.models.TemplateDto

/**
 * context must be non-null; the !! throws while the adapter is being built.
 */
class ProofOfRegTemplateAdapter(
    private val context: Context?,
    private val templateList: ArrayList<TemplateDto>
    ) : ArrayAdapter<TemplateDto>(context!!, 0, templateList)
{
    /**
     * A value of -1 means no row is selected.
     */
    private var lastSelectedItemPosition = -1

    override fun getCount(): Int
    {
        return templateList.size
    }

    override fun getItem(position: Int): TemplateDto
    {
        return templateList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows come back through convertView, so every call resets both the tick and the
        // click listener.
        val listItem = convertView ?: LayoutInflater.from(context).inflate(R.layout.proof_of_reg_template_items, parent, false)

        val templateCode: TextView = listItem.findViewById(R.id.templateCode)
        val greenTick: ImageView = listItem.findViewById(R.id.greenTick)

        try {
            templateCode.text = getItem(position).templateCode

            val isSelected = position == lastSelectedItemPosition
            greenTick.visibility = if (isSelected) View.VISIBLE else View.GONE

            // The listener captures isSelected at bind time, so tapping the row that is already
            // ticked does nothing and cannot clear the choice.
            listItem.setOnClickListener {
                if (!isSelected)
                {
                    // This clears the old choice first. If one existed, that step notifies on its
                    // own, so moving the tick from row 2 to row 5 notifies twice: once at -1, then
                    // at 5.
                    deselectLastSelectedItem()
                    lastSelectedItemPosition = position

                    notifyDataSetChanged()
                }
            }

        } catch (ex: Exception) {
            Logger.e("ProfOfRegAdapter", ex.message)
        }

        return listItem
    }

    private fun deselectLastSelectedItem()
    {
        if (lastSelectedItemPosition != -1) {

            lastSelectedItemPosition = -1
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition() = lastSelectedItemPosition
}
