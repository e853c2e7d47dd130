// Stand-in for the Alipay SDK (billing, not runnable here): every payment ends unpaid, as if the user cancelled.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")

    /**
     * Never intercepts and never calls back; the SDK takes over Alipay payment URLs and returns
     * true.
     */
    fun payInterceptorWithUrl(url: String, isShowPayLoading: Boolean, callback: H5PayCallback): Boolean = false
}
