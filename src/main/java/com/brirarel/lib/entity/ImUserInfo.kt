package com.brirarel.lib.entity

import java.io.Serializable

/**
 * 描述 IM聊天用户信息
 */
data class ImUserInfo(

    val name: String? = "",
    val phone: String? = "",
    val userId: Int? = 0

): Serializable
