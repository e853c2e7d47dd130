package com.brirarel.lib.entity

/**
 * 常用数据
 */
data class NormalItemEntity(val id: String,
                            //分类id
                            val typeId: Int? = 0
)
