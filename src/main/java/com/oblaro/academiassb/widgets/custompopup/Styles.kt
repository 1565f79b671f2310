package com.oblaro.academiassb.widgets.custompopup

import androidx.annotation.ColorInt

/**
 * The look of an [AcademiaDialog]: the colour of its top band and of its positive button.
 */
enum class Styles(@ColorInt val color: Int) {
    STANDARD(0xFF1E88E5.toInt()),
    ERROR(0xFFD32F2F.toInt()),
    WARNING(0xFFF57C00.toInt())
}
