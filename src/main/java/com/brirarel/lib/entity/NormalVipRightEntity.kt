/*
 * Holds a named VIP right entry linked to a type id.
 */
package com.brirarel.lib.entity

data class NormalVipRightEntity(val id: String,
                                //名称
                                val name: String? = "",
                                val typeId: Int? = 0)
