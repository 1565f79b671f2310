/*
 * Holds one notification for the list adapter: sender, subject, times, read and attachment flags,
 * and its documents. Serializing it with Java serialization requires MessageContentDto1 to be
 * serializable too.
 */
package com.oblaro.academiassb.modules.notification.models

import java.io.Serializable

data class NotificationDto(
    val messageId: Int,
    val subject: String,
    val userName: String,
    val imageUrl: String,
    val date: String,
    val creationTime: String,
    val msgContent: String,
    val whetherAttachement: Boolean,
    val whetherRead: Boolean,
    val dateLong: Long,
    val msgDocuments: ArrayList<MessageContentDto1>

) :Serializable
