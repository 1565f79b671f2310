/*
 * Renders a buttons widget as a column of inflated button rows. Each row is labelled with its
 * trimmed text, styled as an incoming chat bubble stamped with the current time, and wired to call
 * the adapter's onClick callback with that button's model.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.extensions.inflate
import com.oblaro.academiassb.aimybox.components.widget.Button
import com.oblaro.academiassb.aimybox.components.widget.ButtonsWidget
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class ButtonsDelegate(
    private val onClick: (Button) -> Unit
) : AdapterDelegate<ButtonsWidget, ButtonsDelegate.ViewHolder>(
    ButtonsWidget::class.java
) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_button), onClick)

    class ViewHolder(
        itemView: View,
        private val onClick: (Button) -> Unit
    ) : AdapterDelegate.ViewHolder<ButtonsWidget>(itemView) {
        private val container = itemView as ViewGroup

        override fun bind(item: ButtonsWidget) {
            // Clearing first stops a recycled holder from keeping the buttons of the widget it
            // showed before.
            container.removeAllViews()
            item.buttons
                .map {

                    val button = container.inflate(R.layout.item_button)
                    val tvButton = button.findViewById<TextView>(R.id.tvButton)
                    val llResponse = button.findViewById<LinearLayout>(R.id.llResponse)

                    tvButton.text = ProjectUtils.capitalize(it.text.trim())
                    // Captures it, the Button for this row, so each view reports its own model.
                    button.setOnClickListener { _ ->
                        onClick.invoke(it)
                    }
                    container.addView(button)

                    llResponse.setBackgroundResource(R.drawable.bg_incoming)
                    // setPadding takes pixels, so these values do not scale with screen density.
                    llResponse.setPadding(50, 30, 30, 30)
                    // The shown time is taken when bind runs, so rebinding after scrolling updates
                    // it; it is set only when getChatTime returns non-empty text.
                    val millis = System.currentTimeMillis()
                    val time = DateUtil.getChatTime(millis)
                    if (time != "") {
                        val tvIncomingTime = button.findViewById<TextView>(R.id.tvIncomingTime)
                        tvIncomingTime.text = time
                    }

                    button
                }

        }
    }
}
