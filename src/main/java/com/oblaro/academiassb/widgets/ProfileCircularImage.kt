package com.oblaro.academiassb.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.min

/**
 * The user's round profile picture, with a white ring around it until [borderWidth] is set to 0.
 */
class ProfileCircularImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CircularImage(context, attrs) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    /** Width of the ring in pixels, 2dp at first; 0 draws no ring. */
    var borderWidth: Int = (2 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            // The ring lies inside the circle, so the clipped picture keeps its full size.
            canvas.drawCircle(
                width / 2f, height / 2f, (min(width, height) - borderWidth) / 2f, borderPaint
            )
        }
    }
}
