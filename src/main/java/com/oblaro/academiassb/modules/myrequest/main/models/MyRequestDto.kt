package com.oblaro.academiassb.modules.myrequest.main.models

/**
 * One row of the student's service requests. id is the numeric id; requestId is the reference
 * shown to the user.
 */
data class MyRequestDto(
    val id: Int,
    val requestId: String,
    val requestBy: String,
    val requestType: String,
    val requestCategory: String,
    val serviceRequestGroup: String,
    val requestAssignedTo: String,
    val requestDate: String,
    val serviceRequestStatus: String
)
