package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.RequestWidget
import com.oblaro.academiassb.databinding.ItemRecognitionBinding
import com.oblaro.academiassb.utils.DateUtil

/**
 * Shows the user's request in an outgoing bubble with the time.
 */
object RequestDelegate :
    AdapterDelegate<RequestWidget, RequestDelegate.ViewHolder>(RequestWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(ItemRecognitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemRecognitionBinding) :
        AdapterDelegate.ViewHolder<RequestWidget>(binding.root) {

        override fun bind(item: RequestWidget) {
            binding.aimyboxRecognitionTextView.text = item.text
            // Like ButtonsDelegate, the time is taken when the row is bound.
            binding.tvOutgoingTime.text = DateUtil.getChatTime(System.currentTimeMillis())
        }
    }
}
