package com.oblaro.academiassb.aimybox.components.base

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that hands each item to the first of its delegates whose item class the
 * item belongs to; the delegate's position in the list is the view type.
 */
abstract class DelegatedAdapter<T : Any> :
    RecyclerView.Adapter<AdapterDelegate.ViewHolder<T>>() {

    abstract val delegates: List<AdapterDelegate<out T, out AdapterDelegate.ViewHolder<out T>>>

    private var data: List<T> = emptyList()

    protected var attachedRecycler: RecyclerView? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
        onDataSetChanged(data)
    }

    open fun onDataSetChanged(data: List<T>) {}

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) =
        delegates.indexOfFirst { it.itemClass.isInstance(data[position]) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegates[viewType].createViewHolder(parent) as AdapterDelegate.ViewHolder<T>

    override fun onBindViewHolder(holder: AdapterDelegate.ViewHolder<T>, position: Int) =
        holder.bind(data[position])

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedRecycler = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachedRecycler = null
    }
}
