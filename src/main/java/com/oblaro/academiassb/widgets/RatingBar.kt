package com.oblaro.academiassb.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The feedback screen's star rating: the framework RatingBar under the app's own name.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.RatingBar(context, attrs)
