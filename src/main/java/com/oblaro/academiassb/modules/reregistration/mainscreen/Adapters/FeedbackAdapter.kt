/*
 * Shows FeedbackDto reasons in a spinner through the DocumentTypeItem view binding. The closed
 * view and the dropdown share getCustomView. getItem reads feedbackList directly, so the spinner's
 * selected item is that list's DTO.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.oblaro.academiassb.databinding.DocumentTypeItemBinding
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.FeedbackDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter showing each reason for not returning. Both arguments must be non-null.
 */
open class FeedbackAdapter(
    private val mContext: Context?,
    private val feedbackList: ArrayList<FeedbackDto>?
) : ArrayAdapter<FeedbackDto>(mContext!!, 0, feedbackList!!) {

    override fun getCount(): Int = feedbackList?.size ?: 0

    /**
     * This returns the element of the constructor list, so the caller gets the same FeedbackDto
     * object.
     */
    override fun getItem(position: Int): FeedbackDto = feedbackList!![position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // The closed spinner and its dropdown rows share one layout
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated only when there is no recycled view; otherwise the recycled
        // row is bound again.
        val binding = if (convertView == null) {
            DocumentTypeItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        } else {
            DocumentTypeItemBinding.bind(convertView)
        }
        // The displayed text is feedbackName after getCorrectedString.
        binding.tvItem.text = ProjectUtils.getCorrectedString(feedbackList!![position].feedbackName)
        return binding.root
    }
}
