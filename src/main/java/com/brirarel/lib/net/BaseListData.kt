package com.brirarel.lib.net

/**
 * One page of a paged list.
 */
data class BaseListData<T>(
    val page: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val list: List<T> = emptyList()
)
