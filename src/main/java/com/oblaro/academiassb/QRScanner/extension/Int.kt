/*
 * Maps a null Int to zero and leaves any other value unchanged.
 */
package com.oblaro.academiassb.QRScanner.extension

fun Int?.orZero(): Int {
    return this ?: 0
}
