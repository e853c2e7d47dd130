package com.pelnoria.shdw.activity

/** An agreement of the launch config. */
data class SettingEntity(val name: String, val url: String)
