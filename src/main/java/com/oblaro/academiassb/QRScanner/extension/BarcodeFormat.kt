package com.oblaro.academiassb.QRScanner.extension

import androidx.annotation.StringRes
import com.google.zxing.BarcodeFormat
import com.oblaro.academiassb.R

// Every format is shown as a QR code
@StringRes
fun BarcodeFormat.toStringId(): Int {
    // The receiver is ignored, so no format maps to another label.
    return R.string.barcode_format_qr_code
}
