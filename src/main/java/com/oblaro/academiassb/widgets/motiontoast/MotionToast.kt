package com.oblaro.academiassb.widgets.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

/**
 * The app's toast: a plain long Toast with the title, when there is one, above the message. The
 * style and font are accepted from the callers, but a plain toast shows neither.
 */
object MotionToast {
    /** [gravity] places the toast, for example Gravity.BOTTOM (80). */
    fun createColorToast(
        context: Activity,
        title: String?,
        message: String,
        style: MotionToastStyle,
        gravity: Int,
        font: Typeface?
    ) {
        val text = if (title.isNullOrEmpty()) message else "$title\n$message"
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
