package com.oblaro.academiassb.aimybox.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

import com.oblaro.academiassb.R

/**
 * The assistant's talk button. While the assistant listens or waits for its reply the button says
 * so and takes no taps.
 */
class AimyboxButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        setListening(false)
    }

    fun setListening(listening: Boolean) {
        isEnabled = !listening
        setText(if (listening) R.string.aimybox_listening else R.string.aimybox_tap_to_speak)
    }
}
