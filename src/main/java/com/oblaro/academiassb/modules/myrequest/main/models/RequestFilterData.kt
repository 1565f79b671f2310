/*
 * Request filter criteria, all kept as strings: request id, status, from and to dates, and
 * category.
 */
package com.oblaro.academiassb.modules.myrequest.main.models

import java.io.Serializable

data class RequestFilterData(
    val requestId:String,
    val requestStatus:String,
    val fromDate:String,
    val toDate:String,
    val requestCategory:String
    ) : Serializable
