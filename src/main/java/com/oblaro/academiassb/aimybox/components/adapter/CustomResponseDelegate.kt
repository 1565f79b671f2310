/*
 * Binds a CustomResponseWidget: its text, a ButtonAdapter over its link groups, and the current
 * time.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.CustomResponseWidget
import com.oblaro.academiassb.databinding.ItemCustomResponseBinding
import com.oblaro.academiassb.utils.DateUtil

/**
 * Shows a text reply with its links (homework or timetable, see ButtonAdapter) in an incoming
 * bubble with the time.
 */
object CustomResponseDelegate :
    AdapterDelegate<CustomResponseWidget, CustomResponseDelegate.ViewHolder>(
        CustomResponseWidget::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        ItemCustomResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class ViewHolder(private val binding: ItemCustomResponseBinding) :
        AdapterDelegate.ViewHolder<CustomResponseWidget>(binding.root) {

        override fun bind(item: CustomResponseWidget) {
            binding.aimyboxResponseTextView.text = item.text
            // The outer list is copied into an ArrayList; each inner group of LinkButtons is
            // passed on as it is.
            binding.lvButton.adapter = ButtonAdapter(binding.root.context, ArrayList(item.buttons))
            // The time is taken when the row is bound, not when the reply arrived.
            binding.tvIncomingTime.text = DateUtil.getChatTime(System.currentTimeMillis())
        }
    }
}
