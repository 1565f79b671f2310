/*
 * Matches a ZXing scan result against a barcode on both format and text.
 */
package com.oblaro.academiassb.QRScanner.extension

import com.google.zxing.Result
import com.oblaro.academiassb.QRScanner.model.Barcode

fun Result.equalTo(barcode: Barcode?): Boolean {
    return barcodeFormat == barcode?.format && text == barcode?.text
}
