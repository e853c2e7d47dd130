package com.brirarel.lib.entity

/**
 * Result of a login or a logout.
 */
data class LogoutEntity(
    val token: String? = "",
    val userInfo: UserInfoEntity? = null
)
