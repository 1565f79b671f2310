/*
 * Fills a RecyclerView with EventsDto rows and opens EventDetailsActivity for the row that is
 * tapped. bind uses the event name, falling back to the title, formats the start and end with
 * eventDate, and loads the banner with the app logo as placeholder. A tap passes the whole
 * EventsDto as the selected_data extra, which the details screen requires.
 */
package com.oblaro.academiassb.modules.event.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.EventListItemsBinding
import com.oblaro.academiassb.modules.event.EventDetailsActivity
import com.oblaro.academiassb.modules.event.models.EventsDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One row per event: banner, name, dates and venue. A tap opens the event's details.
 */
class EventAdapter(
    var context: Context,
    var eventList: ArrayList<EventsDto>
) : RecyclerView.Adapter<EventAdapter.MyViewHolder>() {

    inner class MyViewHolder(var binding: EventListItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(eventsDto: EventsDto) {
            val name = ProjectUtils.getCorrectedString(eventsDto.eventName)
            binding.tvEventName.text =
                if (name.isNotEmpty()) name else ProjectUtils.getCorrectedString(eventsDto.title)
            // Both dates use the same completeDay flag. Whole-day events show only the date
            // string; other events add a time formatted from the matching long value.
            binding.tvStartDate.text = eventDate(eventsDto.start, eventsDto.startLong, eventsDto.completeDay)
            binding.tvEndDate.text = eventDate(eventsDto.end, eventsDto.endLong, eventsDto.completeDay)
            binding.tvVenue.text = eventsDto.eventVenue
            Glide.with(context)
                .load(eventsDto.eventBanner)
                .placeholder(R.drawable.app_logo)
                .into(binding.ivEvent)
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // NO_POSITION means the row is no longer bound to an item, so the tap is dropped
            // rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            val intent = Intent(context, EventDetailsActivity::class.java)
            // The EventsDto travels as a Serializable extra under the same key that the details
            // screen reads back.
            intent.putExtra("selected_data", eventList[position])
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            EventListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(eventList[position])
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    /**
     * An event that does not last the whole day shows its time after the date.
     */
    private fun eventDate(date: String, dateLong: Long, completeDay: Boolean): String {
        // Example: with completeDay false the result is the date, a space and the time DateUtil
        // formats from dateLong; with completeDay true the date comes back unchanged and dateLong
        // is ignored.
        return if (completeDay) date
        else date + " " + DateUtil.getAcademiaTimeFormatFromLongDate(dateLong, context)
    }
}
