/*
 * Shows a fixed list of LanguageDto entries as rows, each with a capitalized name and a tick
 * image, and marks at most one row as selected. A caller stores the chosen index with
 * setSelectedPosition, which asks the list to redraw. getView then shows the tick only on the row
 * at that index, reusing convertView when one is supplied.
 */
package com.oblaro.academiassb.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.models.LanguageDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The !! means a null context throws when the adapter is built.
 */
class SwitchLanguageAdapter(context: Context?, private val switchLanguageList: List<LanguageDto>) :
    ArrayAdapter<LanguageDto>(context!!, 0, switchLanguageList) {

    @set:JvmName("setContext")
    var adapterContext: Context? = context
    var sharedPrefrenceManager: SharedPrefrenceManager? = SharedPrefrenceManager(adapterContext)

    /**
     * No row index is -1, so no tick shows until a selection is set.
     */
    private var selectedPosition = -1 // -1: nothing selected

    override fun getCount(): Int {
        return switchLanguageList.size
    }

    override fun getItem(position: Int): LanguageDto {
        return switchLanguageList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(adapterContext).inflate(R.layout.switch_language_item, parent, false)
        val languageView = view.findViewById<TextView>(R.id.languageName)
        val tickView = view.findViewById<ImageView>(R.id.greenTick)

        languageView.text = ProjectUtils.capitalize(getItem(position).name)

        // Both branches set visibility because a reused view keeps its tick from the row it showed
        // before.
        if (position == selectedPosition) {
            tickView.setVisibility(View.VISIBLE);
        } else {
            tickView.setVisibility(View.INVISIBLE);
        }

        return view
    }


    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redrawing clears the tick from the previously selected row.
        notifyDataSetChanged()
    }
}
