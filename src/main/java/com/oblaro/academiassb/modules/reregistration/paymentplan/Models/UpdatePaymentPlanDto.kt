package com.oblaro.academiassb.modules.reregistration.paymentplan.Models

import java.util.ArrayList

/**
 * A fee plan on the update screen, with the rule chosen earlier (feePlanRuleIdSelected).
 */
data class UpdatePaymentPlanDto(
    val feePlanId: Int,
    val feePlanName: String,
    val isProgramType: Boolean,
    val feePlanRuleIdSelected: Int,
    val feePlanRuleList: ArrayList<FeePlanRuleDto>?
)
