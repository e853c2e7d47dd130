package com.brirarel.lib.entity

/**
 * 描述 位置信息实体
 */
data class LocationEntity(

    val address: String,
    val lat: Double,
    val lng: Double
)
