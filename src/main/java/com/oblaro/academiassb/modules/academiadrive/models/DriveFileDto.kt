package com.oblaro.academiassb.modules.academiadrive.models

import java.io.Serializable

/**
 * Serializable because the media list is handed to the viewer screen in an Intent. Only
 * hyperlink entries carry labelOfHyperlink and addHyperlink.
 */
data class DriveFileDto(
    val imageName: String,
    val path: String,
    val fileType: String,
    val id: Int,
    val labelOfHyperlink: String? = null,
    val addHyperlink: String? = null
) : Serializable
