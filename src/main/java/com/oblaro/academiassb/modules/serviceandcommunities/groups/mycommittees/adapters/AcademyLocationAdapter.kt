/*
 * Shows a list of location strings in a RecyclerView, one row per string. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes the string at that position to
 * MyViewHolder.bind. bind cleans the string with ProjectUtils and fills both the location text and
 * a one-letter badge, whose fill colour ProjectUtils picks from that letter.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.AcademyLocationListItemBinding
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.ArrayList
import java.util.Locale

class AcademyLocationAdapter(var context: Context?, private var academyLocationList: ArrayList<String>) :
    RecyclerView.Adapter<AcademyLocationAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: AcademyLocationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * An empty cleaned string clears the row's location text and initial.
         */
        fun bind(list: String) {

            val correctedString = ProjectUtils.getCorrectedString(list)
            if (!correctedString.equals("", ignoreCase = true)) {
                // The badge shows the first character upper-cased with Locale.ROOT, so the result
                // does not depend on the device locale; for example "lisboa" gives "L".
                val s = correctedString[0].toString().uppercase(Locale.ROOT)
                binding.tvAcademyLocation.text = correctedString
                binding.tvImage.text = s


                // Color.parseColor must accept the returned colour string, and the badge
                // background must be a GradientDrawable; otherwise the cast or the !! throws.
                val s1 = ProjectUtils.colorForCharacter(s)
                val background = binding.tvImage.background
                // cast the obj to GradientDrawable
                val shape = background as GradientDrawable?
                shape!!.setColor(Color.parseColor(s1))

            } else {
                binding.tvAcademyLocation.text = ""
                binding.tvImage.text = ""
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AcademyLocationListItemBinding =
            AcademyLocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = academyLocationList[position]
        holder.bind(obj)
    }

    /**
     * The row count follows the list size, so the positions given to onBindViewHolder stay inside
     * academyLocationList.
     */
    override fun getItemCount() = academyLocationList.size
}
