package com.brirarel.lib.entity

import java.io.Serializable

/**
 * VIP信息
 */
data class VipInfoBean(
    val id: String? = "",
    val name: String? = "",
    val appleProductId: String? = "lawyer21800",
    val appleSpecialId: String? = "",
    val description: String? = "",
    val tips: String? = "",
    val tipsUrl: String? = "",
    val price: String? = "",
    val originPrice: String? = "",
    val unit: String? = "",
    var checked: Boolean? = false,
    val payType:Int? = 0,
    val showPrice: String? = "",
) : Serializable
