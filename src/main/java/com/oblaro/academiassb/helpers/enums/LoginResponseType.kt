package com.oblaro.academiassb.helpers.enums

/**
 * Enumerates five login results: TRUE, FALSE, expired license, locked access, wrong credentials.
 */
enum class LoginResponseType {
    TRUE,FALSE,LICENSE_EXPIRE,ACCESS_LOCK, WRONG_CREDENTIALS
}
