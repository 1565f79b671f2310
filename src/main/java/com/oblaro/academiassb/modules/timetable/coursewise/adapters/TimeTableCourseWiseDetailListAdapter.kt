/*
 * Shows the sessions of one course as rows with location, instructor, weekday, day of month,
 * month-year, time range and an optional meeting link. Each TimeTableCourseWiseDetailsDto goes to
 * MyViewHolder.bind. bind parses the start timestamp to get the calendar fields, formats startTime
 * and endTime through DateUtil, and connects taps on the link view to MSTeamsRedirector. mContext
 * is used by both the time formatting and the redirect.
 */
package com.oblaro.academiassb.modules.timetable.coursewise.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.TimetableCoursewiseDetailListActvityBinding
import com.oblaro.academiassb.helpers.objects.MSTeamsRedirector
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDetailsDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both constructor values may be null. A null list gives zero items, so the !! in onBindViewHolder
 * is not reached.
 */
class TimeTableCourseWiseDetailListAdapter(private val mContext: Context?,
    private val timetableCourseDetailList: ArrayList<TimeTableCourseWiseDetailsDto>?) : RecyclerView.Adapter<TimeTableCourseWiseDetailListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimetableCoursewiseDetailListActvityBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = timetableCourseDetailList!![position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return timetableCourseDetailList?.size ?: 0
    }

    inner class MyViewHolder(var binding: TimetableCoursewiseDetailListActvityBinding) :
        RecyclerView.ViewHolder(binding.root) {
       fun bind(item: TimeTableCourseWiseDetailsDto){
            binding.apply {
                val correctedRoomNo = ProjectUtils.getCorrectedString(item.classroom)
                // An empty room falls back to a placeholder message rather than leaving the field
                // blank.
                if (!correctedRoomNo.equals("", ignoreCase = true)) {
                    tvRoomNo.text = correctedRoomNo
                } else {
                    tvRoomNo.text = "Location not specified!"
                }
                val correctedInstructorName = ProjectUtils.getCorrectedString(item.conductedBy)
                // Unlike the room, the instructor is shown as returned, with no placeholder.
                tvFaculty.text = correctedInstructorName
                val dateString= item.start
                // start must match this date-T-time pattern with seconds. With no locale or zone
                // set, SimpleDateFormat uses the device defaults.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                try {
                    val date: Date = format.parse(dateString)
                    // Every field is cut from the same parsed Date: EEEE gives the full weekday
                    // name, dd a two-digit day, MMM the short month and yyyy the year.
                    val day = DateFormat.format("EEEE", date) as String
                    val getDate: String = DateFormat.format("dd", date) as String
                    val monthAddress = DateFormat.format("MMM", date) as String
                    val yearAddress = DateFormat.format("yyyy", date) as String
                    tvDay.text = day.uppercase(Locale.ROOT)
                    tvDate.text = getDate
                    // The month is uppercased with Locale.ROOT and followed by a spaced hyphen and
                    // the year, e.g. Mar becomes MAR and then the year.
                    tvMonthYear.text =  "${monthAddress.uppercase(Locale.ROOT)} - $yearAddress"

                    val startTime = item.startTime
                    val endTime = item.endTime

                    // The times are formatted inside the try, so when start fails to parse, the
                    // duration is not set either.
                    val startTimeNew = DateUtil.getAcademiaFormatFromStringTime(startTime, mContext)
                    val endTimeNew = DateUtil.getAcademiaFormatFromStringTime(endTime, mContext)

                    binding.tvDuration.text = "$startTimeNew - $endTimeNew"
                } catch (e: ParseException) {
                    // A parse failure is only printed, and binding continues to the meeting link.
                    e.printStackTrace()
                }
                val correctedMSLink = ProjectUtils.getCorrectedString(item.meetingJoinUrl)
                // With no link the view is GONE, which also removes its space from the layout.
                if (correctedMSLink.equals("", ignoreCase = true)) {
                    tvMSLink.visibility = View.GONE
                } else {
                    tvMSLink.visibility = View.VISIBLE
                    // The listener captures this row's corrected link. It is set again on every
                    // bind that shows a link, so a recycled holder opens the link of its current
                    // item.
                    tvMSLink.setOnClickListener { view: View? ->
                        MSTeamsRedirector.redirectToMSTeams(
                            mContext!!,
                            correctedMSLink!!
                        )
                    }
                }
            }
        }
    }
}
