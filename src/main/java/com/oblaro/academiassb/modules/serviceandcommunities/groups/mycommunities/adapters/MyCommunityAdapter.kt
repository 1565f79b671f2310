package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.CommunityItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * RecyclerView adapter for the person's community memberships. A null list yields zero rows.
 */
class MyCommunityAdapter(
    var context: Context?,
    var communityList: ArrayList<MyCommunityDto>?
) : RecyclerView.Adapter<MyCommunityAdapter.MyViewHolder>() {
    /**
     * Created once per adapter from the given context. It supplies the translated captions set on
     * each bind.
     */
    var translationManager: TranslationManager
    private var mItemClickListener: OnItemClickListener? = null

    init {
        translationManager = TranslationManager(context)
    }

    inner class MyViewHolder(var binding: CommunityItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The whole row is clickable, and the holder forwards clicks to the registered
            // listener.
            binding.root.setOnClickListener(this)
        }

        fun bind(item: MyCommunityDto) {
            val communityName = ProjectUtils.getCorrectedString(item.communityName)
            binding.tvCommunityName.text = communityName

            val dateOfJoining = item.joiningDate
            // A joining date of 0 counts as absent and shows "-". Any other value is formatted by
            // DateUtil with the adapter's context.
            if (dateOfJoining != 0L) {
                val academiaDateFormat =
                    DateUtil.getAcademiaDateFormatFromLongDate(dateOfJoining, context)
                binding.tvDOJ.text = academiaDateFormat
            } else {
                binding.tvDOJ.text = "-"
            }

            val dateOfExit = item.exitDate
            // The exit date follows the same rule: 0 shows "-".
            if (dateOfExit != 0L) {
                val academiaDateFormat =
                    DateUtil.getAcademiaDateFormatFromLongDate(dateOfExit, context)
                binding.tvDOE.text = academiaDateFormat
            } else {
                binding.tvDOE.text = "-"
            }
            // Captions are re-set on every bind, so recycled rows always carry current
            // translations.
            binding.tvCommunityName1.text = translationManager.communityNameKey
            binding.tvDOJ1.text = translationManager.dateOfJoiningKey
            binding.tvDOE1.text = translationManager.dateOfExitKey
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // The position is read when the click happens, not captured in bind, so it
                // reflects later moves. It can be RecyclerView.NO_POSITION (-1) while the item is
                // being removed, and the listener receives it unchanged.
                mItemClickListener!!.onItemClick(v, position)
            }
        }
    }
    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CommunityItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only happens when the list is
        // non-null.
        val item = communityList!![position]
        holder.bind(item)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */

    override fun getItemCount(): Int {
        return if (communityList != null) communityList!!.size else 0
    }

    /**
     * Only one listener is kept. A later call replaces it, and null makes clicks do nothing.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

}
