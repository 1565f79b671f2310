/*
 * Binds an image reply by having Glide load the url into the row's root view, with the spinner
 * drawable shown until the load finishes.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.ImageWidget
import com.oblaro.academiassb.databinding.ItemImageBinding

/**
 * Loads an image reply from its url.
 */
object ImageDelegate :
    AdapterDelegate<ImageWidget, ImageDelegate.ViewHolder>(ImageWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemImageBinding) :
        AdapterDelegate.ViewHolder<ImageWidget>(binding.root) {

        override fun bind(item: ImageWidget) {
            // Loading into the same view again replaces Glide's earlier request for it, so a
            // recycled row does not show the previous image.
            Glide.with(binding.root)
                .load(item.url)
                .placeholder(R.drawable.loader_spin)
                .into(binding.root)
        }
    }
}
