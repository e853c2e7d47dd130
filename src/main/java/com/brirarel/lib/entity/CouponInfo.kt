/*
 * Serializable coupon record whose nullable fields default to zero or empty.
 */
package com.brirarel.lib.entity

import java.io.Serializable

data class CouponInfo(
    val couponId : Int? = 0,
    val goodsIds: String? = "",
    val tips: String? = ""
) : Serializable
