/*
 * Adds the query parameter only when the value has non-whitespace content, and returns the builder
 * for chaining.
 */
package com.oblaro.academiassb.QRScanner.extension

import android.net.Uri

fun Uri.Builder.appendQueryParameterIfNotNullOrBlank(
    key: String,
    value: String?
): Uri.Builder {
    if (!value.isNullOrBlank()) {
        appendQueryParameter(key, value)
    }

    return this
}
