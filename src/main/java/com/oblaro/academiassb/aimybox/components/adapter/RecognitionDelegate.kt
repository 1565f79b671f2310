/*
 * Binds the live recognition bubble, setting the heard text on each update.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.RecognitionWidget
import com.oblaro.academiassb.databinding.ItemRecognitionBinding

/**
 * Shows what has been heard so far in an outgoing bubble, without a time until it is sent.
 */
object RecognitionDelegate :
    AdapterDelegate<RecognitionWidget, RecognitionDelegate.ViewHolder>(RecognitionWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(ItemRecognitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemRecognitionBinding) :
        AdapterDelegate.ViewHolder<RecognitionWidget>(binding.root) {

        override fun bind(item: RecognitionWidget) {
            binding.aimyboxRecognitionTextView.text = item.text
            // The time is blanked on every bind because this bubble keeps changing until
            // recognition ends.
            binding.tvOutgoingTime.text = ""
        }
    }
}
