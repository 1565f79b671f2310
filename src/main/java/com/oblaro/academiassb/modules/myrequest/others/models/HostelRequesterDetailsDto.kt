package com.oblaro.academiassb.modules.myrequest.others.models

/**
 * Requester details of a hostel leave request, filled field by field as the server's answer is
 * read.
 */
data class HostelRequesterDetailsDto(
    var requesterName: String? = null,
    var program: String? = null,
    var batch: String? = null,
    var emailId: String? = null,
    var mobileNumber: String? = null,
    var hostelName: String? = null,
    var buildingName: String? = null,
    var roomNo: String? = null
)
