package com.oblaro.academiassb.aimybox.components.widget

/**
 * What has been heard so far while the assistant is still listening.
 */
class RecognitionWidget(val text: String) : AssistantWidget
