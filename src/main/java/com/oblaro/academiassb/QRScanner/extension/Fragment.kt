/*
 * Shows an error dialog from a fragment through its child fragment manager, which requires an
 * attached context.
 */
package com.oblaro.academiassb.QRScanner.extension

import androidx.fragment.app.Fragment
import com.oblaro.academiassb.QRScanner.feature.dialog.ErrorDialogFragment

fun Fragment.showError(error: Throwable?) {
    ErrorDialogFragment.newInstance(requireContext(), error)
        .show(childFragmentManager, "")
}
