package com.oblaro.academiassb.aimybox.components.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one kind of item for a DelegatedAdapter: items of itemClass get view holders from
 * createViewHolder.
 */
abstract class AdapterDelegate<T : Any, VH : AdapterDelegate.ViewHolder<T>>(
    val itemClass: Class<T>
) {

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
