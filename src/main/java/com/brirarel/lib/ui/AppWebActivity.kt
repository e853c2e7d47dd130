/*
 * Callers start it through openActivity, which packs the url and title into extras that initView
 * reads back under the same keys.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAppWebBinding
import com.brirarel.lib.util.ZZWebViewClient
import com.brirarel.lib.util.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shows an H5 page (the agreements) under a title bar.
 */
class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {

    companion object {
        fun getBundle(url: String, title: String) = bundleOf("url" to url, "title" to title)

        fun openActivity(url: String, title: String) {
            ActivityUtils.startActivity(getBundle(url, title), AppWebActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing title extra leaves the title view empty.
        mDatabind.titleLayout.titleTextView.text = intent.getStringExtra("title")
        mDatabind.webView.init()
        mDatabind.webView.webViewClient = ZZWebViewClient()
        // A missing url extra loads an empty string rather than passing null.
        mDatabind.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
