/*
 * Shows the given error, which may be null, in an error dialog on this activity.
 */
package com.oblaro.academiassb.QRScanner.extension

import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiassb.QRScanner.feature.dialog.ErrorDialogFragment

fun AppCompatActivity.showError(error: Throwable?) {
    ErrorDialogFragment.newInstance(this, error)
        .show(supportFragmentManager, "")
}
