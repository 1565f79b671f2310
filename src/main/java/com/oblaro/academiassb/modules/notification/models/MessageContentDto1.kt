package com.oblaro.academiassb.modules.notification.models

import java.io.Serializable

/**
 * One attachment of a notification: its id and document name. Serializable because it travels
 * inside NotificationDto.
 */
data class MessageContentDto1(
    val id: Int, val name: String
) : Serializable
