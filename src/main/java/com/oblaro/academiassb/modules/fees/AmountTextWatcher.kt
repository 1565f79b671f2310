package com.oblaro.academiassb.modules.fees

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps an amount being typed to at most two digits after the decimal point.
 */
class AmountTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val point = s.indexOf(".")
        if (point >= 0 && s.length - point - 1 > 2) {
            s.delete(point + 3, s.length)
        }
    }
}
