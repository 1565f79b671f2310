/*
 * Lists participants, each row showing a name, a user type and a coloured initial badge.
 * onBindViewHolder hands the ParticipantsDto at that position to MyViewHolder.bind. bind cleans
 * both fields with ProjectUtils and picks the badge colour from the name's upper-cased first
 * letter.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.ParticipantListItemBinding
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Locale

/**
 * participantsList is fixed at construction; the adapter has no method to replace it.
 */
class ParticipantsAdapter(var context: Context?, private val participantsList: List<ParticipantsDto>?) :
    RecyclerView.Adapter<ParticipantsAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: ParticipantListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(list: ParticipantsDto) {

            val correctedString = ProjectUtils.getCorrectedString(list.participant)
            val userType = ProjectUtils.getCorrectedString(list.userType)
            // An empty participant name clears the name and initial and still shows userType.
            if (!correctedString.equals("", ignoreCase = true)) {
                // Upper-casing with Locale.ROOT keeps the initial independent of the device
                // locale; "maria" gives "M".
                val s = correctedString[0].toString().uppercase(Locale.ROOT)
                binding.tvUserType.text = userType
                binding.tvParticipantsName.text = correctedString
                binding.tvImage.text = s

                // Color.parseColor must accept the returned string, and tvImage's background must
                // be a GradientDrawable, or the cast or the !! throws.
                val s1 = ProjectUtils.colorForCharacter(s)
                val background = binding.tvImage.background
                // cast the obj to GradientDrawable
                val shape = background as GradientDrawable?
                shape!!.setColor(Color.parseColor(s1))
            } else {
                binding.tvUserType.text = userType
                binding.tvParticipantsName.text = ""
                binding.tvImage.text = ""
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ParticipantListItemBinding =
            ParticipantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(participantsList!![position])
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and the !!
        // there is not reached.
        return participantsList?.size ?: 0
    }
}
