package com.brirarel.lib.entity

/**
 * 充值价格实体类
 */
data class RechargePriceEntity(
    val vid: Int,
    val vday: Int,
    val vtype: Int,
    val typename: String,
    val vstate: Int,
    val money: Int,
    val msg: String,
    val remarks: String
)
