package com.oblaro.academiassb.helpers.enums

/**
 * Two-state registration status: COMPLETED or PENDING, in that order.
 */
enum class RegistrationStatusType {
    COMPLETED,PENDING
}
