package com.brirarel.lib.entity

/**
 * 主机实体
 *
 * @param name 主机名称
 * @param address 主机地址
 * @param default 是否为默认主机
 */
data class HostEntity(
    val address: String,
    val name: String,
    val default: Boolean = false
)
