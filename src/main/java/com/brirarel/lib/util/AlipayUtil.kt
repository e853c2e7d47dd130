/*
 * Starts an Alipay payment for an order, using a web flow when the order carries a pay URL and the
 * native SDK flow otherwise. The native flow runs the blocking SDK call off the main thread and
 * reports only through an EventBus AlipayResultEvent. The web flow posts no event and ends by
 * loading a return URL in a WebView created here. In the web flow a loading dialog is shown and
 * dismissed only when the activity is a BaseActivity.
 */
package com.brirarel.lib.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.AliPlayResult
import com.brirarel.lib.entity.OrderPayEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object AlipayUtil {

    fun pay(activity: Activity, body: OrderPayEntity) {

        val payUrl = body.payUrl
        // A non-empty payUrl wins even if payParam is also set.
        if (!payUrl.isNullOrEmpty()) {
            payH5(activity, payUrl)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // payV2 blocks until the user finishes in the SDK, so it must not run on the main
            // thread.
            val map = withContext(Dispatchers.Default) {
                PayTask(activity).payV2(body.payParam, true)
            }
            Log.e("zz", GsonUtils.toJson(map))
            val result = map["result"]
            var out_trade_no: String? = null
            // A missing or unparsable result leaves out_trade_no null, which makes the payment
            // count as failed.
            if (!result.isNullOrEmpty()) {
                try {
                    val aliResult = GsonUtils.fromJson(result, AliPlayResult::class.java)
                    out_trade_no = aliResult.alipay_trade_app_pay_response?.out_trade_no
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Success needs both the exact status string and a trade number; the event is posted
            // from this background thread.
            val success = map["resultStatus"] == "9000" && !out_trade_no.isNullOrEmpty()
            EventBus.getDefault().post(AlipayResultEvent(success))
        }
    }

    private fun payH5(activity: Activity, payUrl: String) {
        (activity as? BaseActivity<*, *>)?.showLoading("支付中...")
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        ZZToast.showError("请安装支付宝客户端")
                    }
                    (activity as? BaseActivity<*, *>)?.dismissLoading()
                    return true
                }
                return false
            }

            // A page that never redirects to Alipay still ends the wait.
            override fun onPageFinished(view: WebView, url: String) {
                (activity as? BaseActivity<*, *>)?.dismissLoading()
            }
        }
        val payTask = PayTask(activity)
        val result = payTask.payInterceptorWithUrl(
            payUrl, true
        ) { h5PayResultModel: H5PayResultModel ->
            val returnUrl = h5PayResultModel.returnUrl
            // The SDK calls back on a worker thread; the WebView and the dialog need the main one.
            activity.runOnUiThread {
                (activity as? BaseActivity<*, *>)?.dismissLoading()
                if (!returnUrl.isNullOrEmpty()) {
                    webView.loadUrl(returnUrl)
                }
            }
        }
        // When the SDK does not intercept the URL, the WebView loads it itself, and its client
        // forwards Alipay-scheme links to an installed app.
        if (!result) {
            webView.loadUrl(payUrl)
        }
    }
}
