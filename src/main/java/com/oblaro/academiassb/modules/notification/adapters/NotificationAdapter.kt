/*
 * Shows notifications as RecyclerView rows with sender, subject, time, an attachment marker and
 * either a loaded avatar or a coloured initial, and draws read items in a muted colour.
 * onCreateViewHolder inflates one NotificationListItemBinding per row. onBindViewHolder passes the
 * item at that position to MyViewHolder.bind. A tap on a row goes to the listener set through
 * setOnItemClickListener, together with the holder's adapter position. Every holder shares the
 * adapter's context and list, and binding and counting dereference both with !!, so neither may be
 * null while the adapter is in use.
 */
package com.oblaro.academiassb.modules.notification.adapters

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.NotificationListItemBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.notification.models.NotificationDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * notificationList is read by position on every bind, and its size is the item count. context is
 * used for Glide and for every colour lookup.
 */
class NotificationAdapter(
    var context: Context?,
    var notificationList: ArrayList<NotificationDto>?
) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and while it is null row taps do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: NotificationListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(notificationDto: NotificationDto) {
            try {
                binding.apply {
                    // A blank corrected name falls back to "-" in the title, and the same value
                    // decides the avatar initial further down.
                    val correctedName = ProjectUtils.getCorrectedString(notificationDto.userName)
                    if (correctedName != "")
                        tvTitle.text = correctedName
                    else
                        tvTitle.text = "-"

                    val correctedSubject = ProjectUtils.getCorrectedString(notificationDto.subject)
                    if (correctedSubject != "")
                        tvSubject.text = correctedSubject
                    else
                        tvSubject.text = "-"

                    // The time has no "-" fallback, unlike the title and subject, so it is shown
                    // exactly as corrected.
                    val correctedTime = ProjectUtils.getCorrectedString(notificationDto.creationTime)

                    tvTime.text = correctedTime

                    val imageUrl = ProjectUtils.getCorrectedString(notificationDto.imageUrl)
                    // INVISIBLE rather than GONE keeps the icon's layout space when there is no
                    // attachment.
                    if (notificationDto.whetherAttachement)
                        ivAttachment.visibility = View.VISIBLE
                    else
                        ivAttachment.visibility = View.INVISIBLE

                    if (imageUrl != "") {
                        ivTitle.visibility = View.VISIBLE
                        tvImage.visibility = View.GONE
                        // imageUrl is relative and is appended to Flags.BASE_URL. Glide shows
                        // icon_user until the load finishes and caches on disk with
                        // DiskCacheStrategy.ALL.
                        val url = "${Flags.BASE_URL}$imageUrl"
                        Glide.with(context!!)
                            .load(url)
                            .placeholder(R.drawable.icon_user)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivTitle)
                    } else {
                        // No image: show the sender's initial on a coloured background
                        ivTitle.visibility = View.GONE
                        tvImage.visibility = View.VISIBLE
                        if (correctedName != "") {
                            // For example, the name "maria" gives "M", and that letter both fills
                            // tvImage and picks the background colour through colorForCharacter.
                            val char = correctedName[0].toString().uppercase()
                            val color = ProjectUtils.colorForCharacter(char)
                            tvImage.text = char
                            // The cast requires tvImage's background to be a GradientDrawable. Any
                            // other type throws, and the catch below ends binding for this row.
                            val drawable = tvImage.background as GradientDrawable
                            drawable.setColor(Color.parseColor(color))
                        } else {
                            tvImage.text = "-"
                        }
                    }
                    // Both branches set all three text colours and the icon alpha, so a recycled
                    // row does not keep the styling of the item it showed before.
                    if (notificationDto.whetherRead) {
                        tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.readNotification))
                        tvSubject.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.readNotification
                            )
                        )
                        tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.readNotification))
                        // An alpha of 120 out of 255 dims the attachment icon for read messages.
                        ivAttachment.imageAlpha = 120
                    } else {
                        tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                        tvSubject.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.titleNotification
                            )
                        )
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.usernNameNotification
                            )
                        )
                        ivAttachment.imageAlpha = 255
                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is only printed, and the row keeps whatever was set
                // before the failure.
                e.printStackTrace()
            }
        }

        init {
            // The whole row is the click target, and the holder itself handles the click.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (mItemClickListener != null) {
                // The position is read at tap time and is NO_POSITION (-1) when the holder no
                // longer represents an item.
                mItemClickListener!!.onItemClick(v, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return MyViewHolder(
            NotificationListItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This local reuses the property's name but holds only the single item at this position.
        val notificationList = notificationList!![position]
        holder.bind(notificationList)
    }

    override fun getItemCount() = notificationList!!.size

}
