/*
 * Binds a plain text reply with the current time.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.ResponseWidget
import com.oblaro.academiassb.databinding.ItemResponseBinding
import com.oblaro.academiassb.utils.DateUtil

/**
 * Shows a text reply in an incoming bubble with the time.
 */
object ResponseDelegate :
    AdapterDelegate<ResponseWidget, ResponseDelegate.ViewHolder>(ResponseWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(ItemResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemResponseBinding) :
        AdapterDelegate.ViewHolder<ResponseWidget>(binding.root) {

        override fun bind(item: ResponseWidget) {
            binding.aimyboxResponseTextView.text = item.text
            // The time is read at bind, so rebinding after setData shows a later time than the
            // reply's.
            binding.tvIncomingTime.text = DateUtil.getChatTime(System.currentTimeMillis())
        }
    }
}
