/*
 * Pairs a community's integer id with its string value as one immutable record.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models

data class CommunityNameDto(
    val id: Int, val value: String
)
