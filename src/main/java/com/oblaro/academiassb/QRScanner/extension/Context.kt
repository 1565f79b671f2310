/*
 * Returns the system vibrator service, or null when the service is missing or is not a Vibrator.
 */
package com.oblaro.academiassb.QRScanner.extension

import android.content.Context
import android.os.Vibrator

val Context.vibrator: Vibrator?
    get() {
        val vibratorManager =
                getSystemService(Context.VIBRATOR_SERVICE)

        return if (vibratorManager is Vibrator) {
            vibratorManager
        } else {
            null
        }
    }
