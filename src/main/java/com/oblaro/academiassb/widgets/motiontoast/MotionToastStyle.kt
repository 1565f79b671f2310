package com.oblaro.academiassb.widgets.motiontoast

/**
 * The kind of message a [MotionToast] shows.
 */
enum class MotionToastStyle {
    SUCCESS,
    ALERT,
    INFO_TITLE,
    INFO
}
