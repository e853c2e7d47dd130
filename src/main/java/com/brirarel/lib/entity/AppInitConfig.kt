package com.brirarel.lib.entity

/**
 * Launch config: config is keyed by dotted names such as "client.app.agreement".
 */
data class AppInitConfig(
    val config: Map<String, Any?>? = null,
    val payChannel: List<String>? = null,
    val wxService: Map<String, Any?>? = null,
    val openGuide: Boolean? = false
)
