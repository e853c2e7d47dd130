package com.brirarel.lib.entity

/**
 * 订单状态，status 1 为已支付
 */
data class OrderStatusEntity(
    val orderId: Int? = 0,
    val orderNo: String? = "",
    val status: Int? = 0
)
