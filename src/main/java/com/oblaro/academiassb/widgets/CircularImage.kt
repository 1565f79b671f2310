package com.oblaro.academiassb.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * An image view drawn as a circle: the picture is clipped to the largest circle centred in the
 * view.
 */
open class CircularImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val circle = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        circle.addCircle(w / 2f, h / 2f, min(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
