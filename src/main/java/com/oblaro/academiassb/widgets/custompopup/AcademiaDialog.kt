package com.oblaro.academiassb.widgets.custompopup

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

/**
 * The app's alert popup: a message with a positive button and, when its text is set, a negative
 * one, coloured by its [Styles]. Each setter returns the same builder; [showDialog] builds and
 * shows the dialog and hands each tap to the listener, whose default handlers dismiss it.
 */
class AcademiaDialog private constructor(private val context: Context) {
    private var style = Styles.STANDARD
    private var description: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null

    fun setStyle(style: Styles): AcademiaDialog {
        this.style = style
        return this
    }

    fun setDescription(description: String?): AcademiaDialog {
        this.description = description
        return this
    }

    fun setPositiveButtonText(text: String?): AcademiaDialog {
        positiveButtonText = text
        return this
    }

    fun setNegativeButtonText(text: String?): AcademiaDialog {
        negativeButtonText = text
        return this
    }

    fun showDialog(listener: OnDialogButtonClickListener) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = dp(16)

        val band = View(context)
        band.setBackgroundColor(style.color)

        val message = TextView(context)
        message.text = description
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        message.setPadding(padding, padding, padding, padding)

        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        buttons.setPadding(padding / 2, 0, padding / 2, padding / 2)
        if (negativeButtonText != null) {
            val negative = Button(context)
            negative.text = negativeButtonText
            negative.setOnClickListener { listener.onNegativeClicked(dialog) }
            buttons.addView(negative)
        }
        val positive = Button(context)
        positive.text = positiveButtonText
        positive.setTextColor(style.color)
        positive.setOnClickListener { listener.onPositiveClicked(dialog) }
        buttons.addView(positive)

        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(band, ViewGroup.LayoutParams.MATCH_PARENT, dp(6))
        content.addView(message)
        content.addView(
            buttons, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(content)
        dialog.show()
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    companion object {
        /** A new builder for a dialog shown over the given screen; the context must not be null. */
        fun getInstance(context: Context?): AcademiaDialog = AcademiaDialog(context!!)
    }
}
