/*
 * Top-level lateinit path and error; reading either before assignment throws.
 */
package com.oblaro.academiassb.fastnetworking

lateinit var outputPath: String
lateinit var error: String
