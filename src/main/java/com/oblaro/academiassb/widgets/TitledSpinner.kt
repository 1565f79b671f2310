package com.oblaro.academiassb.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner that takes a title; the title shows as the prompt of its choice dialog.
 */
class TitledSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    fun setTitle(title: String) {
        prompt = title
    }
}
