package com.oblaro.academiassb.QRScanner.model

import com.google.zxing.BarcodeFormat

/**
 * A decoded code: its text and the format it was read in.
 */
data class Barcode(
    val text: String,
    val format: BarcodeFormat
)
