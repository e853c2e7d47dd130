/*
 * Sets up TurboAgent only after the OAID lookup reports back. The other methods pass activation,
 * registration and payment events straight to TurboAgent. Setup runs after the lookup succeeds or
 * fails, so a failed lookup still starts the SDK.
 */
package com.brirarel.lib.util

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.kwai.monitor.log.TurboAgent
import com.kwai.monitor.log.TurboConfig

object KSAttributionUtil {

    fun init(context: Context) {
        // The lookup result is ignored. Both callbacks only move on to initInner, and the OAID is
        // read again later inside the proxy.
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                initInner(context)
            }

            override fun onOAIDGetError(error: Exception) {
                initInner(context)
            }
        })
    }

    private fun initInner(context: Context) {
        TurboAgent.init(
            TurboConfig.TurboConfigBuilder.create(context)
                .setAppId("YOUR_KS_APP_ID")
                .setAppName("xintujixing")
                .setAppChannel("kuaishou")
                .setOAIDProxy {
                    // The proxy reads the identifier each time the SDK calls it and returns it as
                    // the lambda's last expression.
                    val oaId = DeviceIdentifier.getOAID(context)
                    // Copied and logged in debug builds only, so a release build leaks no identifier.
                    if (AppUtils.isAppDebug()) {
                        ClipboardUtils.copyText(oaId)
                        LogUtils.e("oaId: $oaId")
                    }
                    oaId
                }
                .setEnableDebug(AppUtils.isAppDebug())
                .build()
        )
    }

    /**
     * 广告激活打点
     */
    fun onAppActive() {
        TurboAgent.onAppActive()
    }

    /**
     * 注册
     */
    fun onAppRegister() {
        TurboAgent.onRegister()
    }

    /**
     * 支付
     */
    fun onPay(money: Double) {
        // The amount is passed to TurboAgent unchanged, as a Double.
        TurboAgent.onPay(money)
    }
}
