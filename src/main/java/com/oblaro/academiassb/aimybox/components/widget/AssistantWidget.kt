package com.oblaro.academiassb.aimybox.components.widget

/**
 * One entry of the assistant's conversation: what is being heard, the request, or a part of the
 * reply.
 */
interface AssistantWidget
