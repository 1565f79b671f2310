package com.oblaro.academiassb.modules.assignments.sessiondiary.models

import java.io.Serializable
import java.util.ArrayList

/**
 * One course with its diary entries. Serializable because a whole group is handed to the
 * course's session list screen in an Intent.
 */
data class SessionDiaryClubDto(
    val courseName: String,
    val sessionDiaryList: ArrayList<SessionDiaryDto>?
) : Serializable
