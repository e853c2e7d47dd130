/*
 * Immutable data record whose five fields are all required and non-null.
 */
package com.brirarel.lib.entity

data class PayConfigEntity(
    val pid: Int,
    val ptype: Int,
    val typename: String,
    val state: Int,
    val stateS: String
)
