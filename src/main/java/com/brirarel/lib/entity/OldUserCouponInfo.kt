/*
 * Holds a coupon record with its price, status, image, duration, goods ids and timestamps, and
 * implements Serializable so instances can go through Java serialization.
 */
package com.brirarel.lib.entity

import java.io.Serializable

/**
 * Every field is nullable and has a default, so any field can be left out when building an
 * instance.
 */
data class OldUserCouponInfo(val id: Int? = 0,
                             val name: String? = "",
                             //优惠价
                             val money: Int? = 0,
                             //状态
                             val status: Int? = 0,
                             val image: String? = "",
                             val duration: Long? = 0,

                             //商品id
                             val goodsIds: String? = "",
                             val createTime: String? = "",
                             val updateTime: String? = "") : Serializable
