package com.brirarel.lib.entity

import java.io.Serializable

/**
 * 消息实体
 */

data class ReceiveMessage(
    val actionType: Int? = 0,
    val data: String = ""
) : Serializable
