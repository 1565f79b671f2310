package com.oblaro.academiassb.aimybox.components.widget

/**
 * The buttons of a reply, shown one below the other.
 */
class ButtonsWidget(val buttons: List<Button>) : AssistantWidget
