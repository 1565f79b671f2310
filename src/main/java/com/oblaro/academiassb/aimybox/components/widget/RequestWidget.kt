package com.oblaro.academiassb.aimybox.components.widget

/**
 * The user's request as sent to the assistant.
 */
class RequestWidget(val text: String) : AssistantWidget
