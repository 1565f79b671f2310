/*
 * Shows a list of circulars in a RecyclerView, with each row giving the sender, subject, time, an
 * attachment marker and a coloured initial avatar. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder passes the CircularDto at that position to the holder's bind. A tap
 * on a row's root view goes to the listener given to setOnItemClickListener, together with the
 * holder's current adapter position. A null list gives zero rows.
 */
package com.oblaro.academiassb.modules.circular.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.CircularListItemBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.circular.models.CircularDto
import com.oblaro.academiassb.utils.ProjectUtils

class CircularAdapter(val circularList: ArrayList<CircularDto>?) :
    RecyclerView.Adapter<CircularAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and the safe call in onClick ignores taps
     * until then.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    inner class MyViewHolder(private val binding: CircularListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The holder is its own click listener, so a tap anywhere on the row counts as a tap
            // on the item.
            binding.root.setOnClickListener(this)
        }

        fun bind(circularDto: CircularDto) {
            try {
                // The corrected title is used both for the row text and for the avatar letter
                // below, and an empty result shows "-" in both places.
                val title = ProjectUtils.getCorrectedString(circularDto.userName)
                if (title != "") {
                    binding.tvTitle.setText(title)
                } else {
                    binding.tvTitle.setText("-")
                }

                var value = ProjectUtils.getCorrectedString(circularDto.subject)
                if (value != "") {
                    binding.tvSubject.setText(value)
                } else {
                    binding.tvSubject.setText("-")
                }

                value = ProjectUtils.getCorrectedString(circularDto.creationTime)
                // Unlike the title and the subject, the time is shown as it comes, even when it is
                // empty.
                binding.tvTime.setText(value)

                if (circularDto.whetherAttachment) {
                    binding.ivAttachment.visibility = View.VISIBLE
                } else {
                    // INVISIBLE hides the icon but keeps the space it takes in the layout.
                    binding.ivAttachment.visibility = View.INVISIBLE
                }

                // Avatar shows the sender's initial on a background tinted for that character
                if (title != "") {
                    // For example, the title "maria" gives imageName "M", which is shown as the
                    // avatar text and passed to colorForCharacter to pick the colour string that
                    // Color.parseColor reads.
                    var imageName = title[0].toString().uppercase()
                    var imagePath = ProjectUtils.colorForCharacter(imageName)
                    binding.tvImage.setText(imageName)
                    // If the background is not a GradientDrawable, this cast throws, and the catch
                    // below swallows the error.
                    var shapeDrawable = binding.tvImage.background as GradientDrawable
                    shapeDrawable.setColor(Color.parseColor(imagePath))
                } else
                    binding.tvImage.setText("-")
            } catch (e: Exception) {
                // Fields set before the failure keep their new values, and the later ones keep
                // whatever a recycled row last showed.
                e.printStackTrace()
            }
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is being
            // removed, and it is passed on unchanged.
            mItemClickListener?.onItemClick(v, bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CircularListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this is only reached when the list is
        // non-null.
        val model = circularList!![position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return circularList?.size ?: 0
    }
}
