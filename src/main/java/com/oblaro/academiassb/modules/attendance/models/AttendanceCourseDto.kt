package com.oblaro.academiassb.modules.attendance.models

/**
 * Stored in preferences as JSON. A fresh instance stands for "nothing stored".
 */
class AttendanceCourseDto
