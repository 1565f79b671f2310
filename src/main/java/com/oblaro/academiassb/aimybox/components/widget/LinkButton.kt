package com.oblaro.academiassb.aimybox.components.widget

/**
 * A reply button that opens url instead of asking the assistant.
 */
class LinkButton(text: String, val url: String) : Button(text)
