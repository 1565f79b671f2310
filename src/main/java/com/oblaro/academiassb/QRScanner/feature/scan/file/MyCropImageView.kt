package com.oblaro.academiassb.QRScanner.feature.scan.file

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the picture a code is read from.
 */
class MyCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
