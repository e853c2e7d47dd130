/*
 * Keeps the API host cached in memory, backed by the "hostConfig" preferences file, and falls back
 * to a default when nothing is stored.
 */
package com.brirarel.lib.net

import com.blankj.utilcode.util.SPUtils

object HostManager {

    private const val DEFAULT_HOST = "https://api.host.example"
    private var _host: String? = null

    fun initHost(host: String) {
        this._host = host
        saveHost(host)
    }

    private val sp: SPUtils
        get() = SPUtils.getInstance("hostConfig")

    fun getHost(): String {
        // Storage is read only while the cache is null or empty.
        if (_host.isNullOrEmpty()) _host = sp.getString("host", DEFAULT_HOST)
        return _host!!
    }

    fun saveHost(host: String) {
        sp.put("host", host)
    }
}
