/*
 * Carries one document's id, name and path, each of which may be null, as a Serializable value.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models

import java.io.Serializable

data class DisciplinaryDocumentDto(
    val id:String?,
    val name: String?,
    val path:String?
):Serializable
