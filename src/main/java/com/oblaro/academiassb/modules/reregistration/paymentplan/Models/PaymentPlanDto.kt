package com.oblaro.academiassb.modules.reregistration.paymentplan.Models

import java.util.ArrayList

/**
 * A fee plan the student can choose a rule for. isDueDateVisible is true for program-type plans.
 */
data class PaymentPlanDto(
    val feePlanId: Int,
    val feePlanName: String,
    val isDueDateVisible: Boolean,
    val feePlanRuleList: ArrayList<FeePlanRuleDto>?
)
