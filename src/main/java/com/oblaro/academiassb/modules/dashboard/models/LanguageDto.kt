package com.oblaro.academiassb.modules.dashboard.models

/**
 * A language the app can switch to: the server's record id, the name shown in the list and the
 * language code that is stored.
 */
data class LanguageDto(
    val id: String,
    val name: String,
    val code: String
)
