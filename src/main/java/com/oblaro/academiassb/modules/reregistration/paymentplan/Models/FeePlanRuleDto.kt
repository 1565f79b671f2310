/*
 * A fee plan rule: name, id, and whole-number total amount.
 */
package com.oblaro.academiassb.modules.reregistration.paymentplan.Models

data class FeePlanRuleDto(
    val feePlanRuleName: String, val feePlanRuleId: Int, val totalAmount: Int
)
