/*
 * Sends WeChat OpenSDK requests, customer-service chat and payment, through one gate that creates
 * and registers an IWXAPI, so no request is sent when WeChat is missing.
 */
package com.brirarel.lib.util

import android.content.Context
import com.brirarel.lib.entity.OrderPayEntity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtil {
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /** Null, after telling the user, when WeChat is not installed. */
    fun api(context: Context, appId: String): IWXAPI? {
        // The last argument makes the SDK check the app signature.
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        if (api.isWXAppInstalled) return api.also { it.registerApp(appId) }
        ZZToast.showInfo("请先安装微信")
        return null
    }

    /** 打开微信客服 */
    fun openService(context: Context, corpId: String, url: String) {
        // Uses WX_APP_ID; when api returns null the request is skipped after the toast.
        api(context, WX_APP_ID)?.sendReq(WXOpenCustomerServiceChat.Req().also {
            it.corpId = corpId
            it.url = url
        })
    }
}

object WePayUtil {
    /** 微信支付 */
    fun pay(context: Context, order: OrderPayEntity) {
        // The order's appId takes precedence and is used both to register and inside the request,
        // so the two always agree.
        val appId = order.appId ?: WechatUtil.WX_APP_ID
        WechatUtil.api(context, appId)?.sendReq(PayReq().also {
            it.appId = appId
            it.partnerId = order.partnerId
            it.prepayId = order.prepayId
            // Backticks are needed because package is a Kotlin keyword.
            it.packageValue = order.`package`
            it.nonceStr = order.nonceStr
            it.timeStamp = order.timeStamp
            it.sign = order.sign
        })
    }
}
