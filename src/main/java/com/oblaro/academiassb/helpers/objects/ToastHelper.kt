/*
 * Wraps MotionToast.createColorToast in four calls that differ only in their MotionToastStyle.
 * Each passes the same 80 argument and the opensans_regular font. Each does nothing when message
 * or context is null, while a null title is passed through unchanged.
 */
package com.oblaro.academiassb.helpers.objects

import android.app.Activity
import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.widgets.motiontoast.MotionToast
import com.oblaro.academiassb.widgets.motiontoast.MotionToastStyle

object ToastHelper {
    /**
     * The context is cast to Activity, so an application or service context throws
     * ClassCastException here and in the other three methods.
     */
    fun showSuccess(context: Context?, title: String?, message: String?) {
        if (message != null && context != null) {
            MotionToast.createColorToast(context as Activity, title, message, MotionToastStyle.SUCCESS, 80
                , ResourcesCompat.getFont(context, R.font.opensans_regular)
            )
        }
    }

    fun showAlert(context: Context?, title: String?, message: String?) {
        if (message != null && context != null) {
            MotionToast.createColorToast(context as Activity, title, message, MotionToastStyle.ALERT, 80,
                ResourcesCompat.getFont(context, R.font.opensans_regular)
            )
        }
    }
    /**
     * Uses the INFO_TITLE style, whereas showInfo below uses plain INFO.
     */
    fun showInfoTitle(context: Context?, title: String?, message: String?) {
        if (message != null && context != null) {
            MotionToast.createColorToast(context as Activity, title, message, MotionToastStyle.INFO_TITLE, 80,
                ResourcesCompat.getFont(context, R.font.opensans_regular)
            )
        }
    }
    fun showInfo(context: Context?, title: String?, message: String?) {
        if (message != null && context != null) {
            MotionToast.createColorToast(context as Activity, title, message, MotionToastStyle.INFO, 80,
                ResourcesCompat.getFont(context, R.font.opensans_regular)
            )
        }
    }
}
