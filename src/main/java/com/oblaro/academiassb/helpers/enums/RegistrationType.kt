package com.oblaro.academiassb.helpers.enums

/**
 * Two registration kinds, CURRENT and NEXT; ordinals follow declaration order.
 */
enum class RegistrationType {
    CURRENT,NEXT;
}
