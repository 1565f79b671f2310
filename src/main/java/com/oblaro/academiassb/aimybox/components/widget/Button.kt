package com.oblaro.academiassb.aimybox.components.widget

/**
 * A reply button; tapping one that is not a LinkButton sends its text to the assistant as the next
 * request.
 */
open class Button(val text: String)
