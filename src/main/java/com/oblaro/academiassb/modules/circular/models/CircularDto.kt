/*
 * Holds one circular: its sender, subject, time strings, read and attachment flags and its
 * documents. It is Serializable, so it can be put into an Intent or a Bundle as a whole.
 */
package com.oblaro.academiassb.modules.circular.models

import java.io.Serializable
import java.util.ArrayList

data class CircularDto(
        val messageId: Int,
        val subject: String,
        val userName: String,
        val imageUrl: String,
        val date: String,
        val creationTime: String,
        val msgContent: String,
        val whetherAttachment: Boolean,
        val whetherRead: Boolean,
        val dateLong: Long,
        val msgDocuments: ArrayList<MessageContentDto1> ) : Serializable
