package com.oblaro.academiassb.aimybox.components.widget

/**
 * An image reply of the assistant, loaded from url.
 */
class ImageWidget(val url: String) : AssistantWidget
