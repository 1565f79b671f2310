package com.oblaro.academiassb.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that measures tall enough to show every row, so it can sit inside a scroll view
 * without scrolling on its own.
 */
class ExpandedListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size AT_MOST can carry makes ListView measure the height of all its rows.
        val expandedSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedSpec)
    }
}
