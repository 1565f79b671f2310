/*
 * Lists committees, one row per MyCommitteeDto, with translated field labels beside each value and
 * row clicks reported to an outside listener. Labels are written once when a holder is created and
 * values on every bind, so recycled rows keep their labels. A click on a row passes the view and
 * the holder's position to the OnItemClickListener given through setOnItemClickListener.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.MyCommitteesItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.ArrayList

class MyCommitteeAdapter(var context: Context?, var myCommitteeList: ArrayList<MyCommitteeDto>?) :
    RecyclerView.Adapter<MyCommitteeAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: MyCommitteesItemsBinding?) : RecyclerView.ViewHolder(binding!!.root),
        View.OnClickListener {

        init {
            binding!!.root.setOnClickListener(this)
            // Each new holder replaces the adapter-wide translationManager with a fresh one built
            // from the adapter's context.
            translationManager = TranslationManager(context)
            binding!!.tvCommitteeName1.text = translationManager!!.committeeNameKey

            binding!!.tvCommitteeCode1.text = translationManager!!.committeeCodeKey

            binding!!.tvCommitteeCoordinator1.text = translationManager!!.committeeCoordinatorKey

        }

        fun bind(item: MyCommitteeDto) {
            binding!!.tvCommitteeName.text = ProjectUtils.getCorrectedString(item.committeeName)
            binding!!.tvCommitteeCode.text = ProjectUtils.getCorrectedString(item.committeeCode)
            binding!!.tvCommitteeCoordinator.text = ProjectUtils.getCorrectedString(item.committeeCoordinatorName)
        }

        override fun onClick(v: View?) {
            // The listener is read at click time, so clicks before setOnItemClickListener are
            // ignored, and a later registration still applies to rows already shown.
            mItemClickListener?.onItemClick(v, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: MyCommitteesItemsBinding =
            MyCommitteesItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // myCommitteeList must be non-null before the list is laid out; here and in getItemCount
        // the !! throws otherwise.
        val item = myCommitteeList!![position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return myCommitteeList!!.size
    }

    private var mItemClickListener: OnItemClickListener? = null
    var translationManager: TranslationManager? = null
    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }
}
