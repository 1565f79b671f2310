package com.oblaro.academiassb.aimybox.components.widget

/**
 * A text reply of the assistant.
 */
class ResponseWidget(val text: String) : AssistantWidget
