/*
 * Loads a payment URL into a newly created WebView, sending the map's Referer entry as an extra
 * HTTP header with that request.
 */
package com.brirarel.lib.util

import android.content.Context
import android.webkit.WebView

object WechatH5PayUtil {
    val map = mapOf("Referer" to (REFERER_HOST ?: "https://wx.pay.example"))

    private val REFERER_HOST: String
        get() = ""

    fun openPay(context: Context, url: String) {
        WebView(context).also {
            it.init()
            it.webViewClient = ZZWebViewClient()
            it.loadUrl(url, map)
        }
    }
}
