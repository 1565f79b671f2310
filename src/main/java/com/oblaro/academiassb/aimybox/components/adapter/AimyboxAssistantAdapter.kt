/*
 * Feeds assistant chat widgets to a delegate-based adapter and hands the button click callback to
 * the buttons delegate; after every data change it smooth-scrolls the attached list to its newest
 * item.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.base.DelegatedAdapter
import com.oblaro.academiassb.aimybox.components.widget.AssistantWidget
import com.oblaro.academiassb.aimybox.components.widget.Button

class AimyboxAssistantAdapter(onButtonClick: (Button) -> Unit) :
    DelegatedAdapter<AssistantWidget>() {

    override val delegates: List<AdapterDelegate<out AssistantWidget, out AdapterDelegate.ViewHolder<out AssistantWidget>>> = listOf(
        RecognitionDelegate, ResponseDelegate, RequestDelegate, ImageDelegate,
        ButtonsDelegate(onButtonClick), CustomResponseDelegate, CustomAttendanceResponseDelegate
    )

    override fun onDataSetChanged(data: List<AssistantWidget>) {
        scrollRecyclerToBottom()
    }

    /**
     * Targets itemCount - 1, so with 5 items it scrolls to index 4; with no recycler attached or
     * with zero items it does nothing.
     */
    private fun scrollRecyclerToBottom() {
        attachedRecycler?.let { recycler ->
            val position = recycler.layoutManager?.itemCount ?: 0
            if (position > 0) recycler.smoothScrollToPosition(position - 1)
        }
    }

}
