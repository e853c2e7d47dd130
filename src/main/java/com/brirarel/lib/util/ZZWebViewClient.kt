/*
 * Keeps web links inside the WebView and hands every other scheme to Android's intent system;
 * WebView.init turns on JavaScript, DOM storage and wide-viewport fitting.
 */
package com.brirarel.lib.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads http(s) links in the page; other schemes (alipays:, weixin:) go to the app that handles them.
 */
open class ZZWebViewClient : WebViewClient() {
    /**
     * Only the String overload is overridden; the default WebResourceRequest overload delegates to
     * it.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The "http" prefix also matches "https"; returning false lets the WebView load the page
        // itself.
        if (url.startsWith("http")) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            ZZToast.showError("未找到可以打开该链接的应用")
        }
        // Returns true even when no app was found, so the WebView never tries to load the scheme
        // itself.
        return true
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.init() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
}
