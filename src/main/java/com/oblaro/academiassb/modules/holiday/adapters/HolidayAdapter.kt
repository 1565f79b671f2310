/*
 * Feeds holiday records into a RecyclerView, one inflated item view per entry. Each bind formats
 * the holiday's start date, splits it on dashes and spreads the parts over the month, day and date
 * labels. One part also picks the background colour of the month label. Any exception during a
 * bind is printed, and labels set before it keep their new text.
 */
package com.oblaro.academiassb.modules.holiday.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.HolidayItemsBinding
import com.oblaro.academiassb.modules.holiday.models.HolidayDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class HolidayAdapter(
    var context: Context?,
    var holidayList: ArrayList<HolidayDto>?
): RecyclerView.Adapter<HolidayAdapter.MyViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
    {
        val binding = HolidayItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int)
    {
        // holidayList must be non-null when the list draws; the !! throws otherwise, here and in
        // getItemCount.
        holder.bind(holidayList!![position])
    }

    override fun getItemCount(): Int
    {
        return holidayList!!.size
    }

    inner class MyViewHolder(var binding: HolidayItemsBinding): RecyclerView.ViewHolder(binding.root)
    {
        fun bind(holidayDto: HolidayDto) {
            try {
                binding.tvTitle.text = ProjectUtils.getCorrectedString(holidayDto.holidayReason)
                // The parts are read at indexes 0 to 4, so the formatted string needs at least
                // five dash-separated parts; fewer throws an index error, which the catch below
                // absorbs.
                var separatedDate = DateUtil.getStringMonthDayDate(holidayDto.fromDate).split("-".toRegex())

                // Joins part 0 and part 4 with a comma and space; toDate is never shown.
                binding.tvMonth.text = "${separatedDate[0]}, ${separatedDate[4]}"
                binding.tvDay.text = separatedDate[1]
                binding.tvDate.text = separatedDate[2]

                // colorForMonth must return a string Color.parseColor accepts, or it throws
                // IllegalArgumentException, also caught below.
                binding.tvMonth.setBackgroundColor(
                    Color.parseColor(
                        ProjectUtils.colorForMonth(
                            separatedDate[3]

                        )
                    )
                )


            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
