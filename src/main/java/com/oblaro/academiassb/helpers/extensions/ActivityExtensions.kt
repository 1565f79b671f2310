/*
 * Kotlin extension helpers for activities, toolbars, form widgets and windows. The toolbar helper
 * posts its work so it runs after the toolbar has been set up. It then swaps the navigation and
 * overflow icons for fixed-size bitmaps made by resizeIcon, and restyles each ImageButton child.
 * Other helpers pad a layout by insets, read trimmed widget text, and turn touch on or off for a
 * window.
 */
package com.oblaro.academiassb.helpers.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.oblaro.academiassb.R

fun AppCompatActivity.setupDefaultBackPressAction() {
    // Tied to the activity's lifecycle; consumes every back press and just finishes the activity.
    onBackPressedDispatcher.addCallback(this) {
        finish()
    }
}

fun AppCompatActivity.applyDisplayCutouts(layout:View) {
    // Runs on each inset dispatch and overwrites the layout's own padding rather than adding to
    // it.
    ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout())
        v.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
}
fun AppCompatActivity.adjustToolbarIcons(toolbar: Toolbar) {
    // Deferred to the UI queue so icons set during toolbar setup already exist.
    toolbar.post {
        val targetSize = resources.getDimensionPixelSize(R.dimen.toolbar_icon_size)

        toolbar.navigationIcon = resizeIcon(this, toolbar.navigationIcon, targetSize)
        toolbar.overflowIcon = resizeIcon(this, toolbar.overflowIcon, targetSize)

        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is ImageButton) {
                // Assumes direct children carry Toolbar.LayoutParams; any other type throws
                // ClassCastException.
                val params = child.layoutParams as Toolbar.LayoutParams
                params.height = Toolbar.LayoutParams.MATCH_PARENT
                params.width = Toolbar.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                child.layoutParams = params
                child.setPadding(0, 0, 0, 0)
                child.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
    }
}

/**
 * Stretches the drawable to fill a square bitmap, so a 48x24 icon drawn at 32 becomes 32x32,
 * distorted.
 */
private fun resizeIcon(context: Context, drawable: Drawable?, sizePx: Int): Drawable? {
    // A null icon stays null, leaving that toolbar slot unchanged.
    drawable ?: return null
    val bitmap = createBitmap(sizePx, sizePx)
    val canvas = Canvas(bitmap)
    // This changes the bounds of the drawable passed in, not just of a copy.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return BitmapDrawable(context.resources, bitmap).apply {
        setBounds(0, 0, sizePx, sizePx)
    }
}


fun EditText.getEditTextValue():String{
    return this.text.toString().trim()
}
fun TextView.getTextViewValue():String{
    return this.text.toString().trim()
}
fun Spinner.getSpinnerValue():String{
    // With no selected item this returns "" instead of null.
    return this.selectedItem?.toString()?.trim() ?: ""
}

fun Spinner.setEnabledWithStyle(isEnable:Boolean){
    isEnabled = isEnable
    setBackgroundResource(if (isEnable) R.drawable.spinner_bg else R.drawable.spinner_bg_normal)
}

fun Window.enableTouch() {
    clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * FLAG_NOT_TOUCHABLE stops the window from receiving touch events until enableTouch clears it.
 */
fun Window.disableTouch() {
    setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}
