package com.oblaro.academiassb.aimybox.components.widget

import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeVADto

/**
 * An attendance reply: the student's attendance summaries, shown grouped by attendance type.
 */
class CustomAttendanceResponseWidget(val attendance: List<AttendanceTypeVADto>) : AssistantWidget
