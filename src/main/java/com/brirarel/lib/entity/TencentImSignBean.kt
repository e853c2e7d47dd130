package com.brirarel.lib.entity

import java.io.Serializable

/**
 * 腾讯IM 签名实体
 *
 */

data class TencentImSignBean(
    val expireTime:Long?=0L,
    val imUserId: String?="",
    val signData: String?=""
) : Serializable
