package com.oblaro.academiassb.modules.myrequest.common.models

/**
 * Body of the withdraw call: Gson sends it as {"requestId": "..."}.
 */
data class ServiceRequestId(
    val requestId: String
)
