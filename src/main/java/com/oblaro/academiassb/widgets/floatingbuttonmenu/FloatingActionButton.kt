package com.oblaro.academiassb.widgets.floatingbuttonmenu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * One entry of a [FloatingActionMenu]: a button showing its [labelText].
 */
class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    /** The label shown on the button. */
    var labelText: String?
        get() = text?.toString()
        set(value) {
            text = value
        }
}
