package com.oblaro.academiassb.aimybox.components.widget

/**
 * A text reply with a list of links under it; each entry is a list of LinkButtons of which the
 * first is shown (see ButtonAdapter).
 */
class CustomResponseWidget(val text: String, val buttons: List<List<LinkButton>>) : AssistantWidget
