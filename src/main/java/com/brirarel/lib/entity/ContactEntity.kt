/*
 * Holds one contact's name, phone number and relation as immutable strings.
 */
package com.brirarel.lib.entity

data class ContactEntity(
    val name : String,
    val phone: String,
    val relation: String
)
