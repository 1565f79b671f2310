/*
 * Shows a day's timetable entries as rows of a vertical timeline in a RecyclerView. The timeline
 * view type for each row is chosen by the timeline library from its position and the total count.
 * Each holder sets up its marker line from that type once, when it is created. bind then fills the
 * time range, hides title, faculty and room when they are blank, and resets the card and marker
 * colours on every call.
 */
package com.oblaro.academiassb.modules.timetable.daywise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimetableTimelineItemsBinding
import com.oblaro.academiassb.modules.timetable.daywise.models.TimeLineModel
import com.oblaro.academiassb.utils.ProjectUtils

class TimelineAdapter(
    private val mContext: Context,
    private val mDataList: ArrayList<TimeLineModel>?
) :
    RecyclerView.Adapter<TimelineAdapter.TimeLineViewHolder>() {
    /**
     * Each holder created overwrites this, so it refers only to the marker of the most recently
     * created row.
     */
    var mTimelineView: TimelineView? = null

    override fun getItemViewType(position: Int): Int {
        // The library picks a line type from the position and the total count, so the first and
        // last rows can differ from middle rows. Rows with different types are never recycled into
        // each other.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        return TimeLineViewHolder(
            TimetableTimelineItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType
        )
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        // When the list is null, getItemCount returns 0, so RecyclerView never calls this and the
        // non-null assertion is not reached.
        val timeLineModel = mDataList!![position]
        holder.bind(timeLineModel)
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    inner class TimeLineViewHolder(var binding: TimetableTimelineItemsBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            mTimelineView = itemView.findViewById<View>(R.id.time_marker) as TimelineView
            // The view type is fixed for a holder, so the line is set up once here rather than in
            // bind.
            mTimelineView!!.initLine(viewType)
        }

        fun bind(timeLineModel: TimeLineModel) {
            // The check is on startDate, but the text shown comes from startDateString and
            // endDateString.
            if (timeLineModel.startDate.isNotEmpty()) {
                binding.tvDate.text =
                    timeLineModel.startDateString + " to " + timeLineModel.endDateString
            } else {
                binding.tvDate.text = "10:00 to 11:00"
            }
            val messageHeaderText: String? = ProjectUtils.getCorrectedString(timeLineModel.message)
            // A blank corrected string hides the view. A null result does not equal "", so the
            // view stays visible with null text.
            if (!messageHeaderText.equals("", ignoreCase = true)) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = messageHeaderText
            } else {
                binding.tvTitle.visibility = View.GONE
            }

            val facultyName: String? = ProjectUtils.getCorrectedString(timeLineModel.faculty)
            if (!facultyName.equals("", ignoreCase = true)) {
                binding.tvFaculty.visibility = View.VISIBLE
                binding.tvFaculty.text = facultyName
            } else {
                binding.tvFaculty.visibility = View.GONE
            }
            val roomNo: String? = ProjectUtils.getCorrectedString(timeLineModel.room)
            if (!roomNo.equals("", ignoreCase = true)) {
                binding.tvRoomNo.visibility = View.VISIBLE
                binding.tvRoomNo.text = roomNo
            } else {
                binding.tvRoomNo.visibility = View.GONE
            }

            // These are set on every bind so a recycled row never keeps earlier styling.
            binding.cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorLightGray))
            binding.timeMarker.setMarker(
                ContextCompat.getDrawable(
                    mContext, R.drawable.ic_timeline_marker_black
                ), ContextCompat.getColor(
                    mContext, R.color.colorBlue
                )
            )
        }
    }
}
