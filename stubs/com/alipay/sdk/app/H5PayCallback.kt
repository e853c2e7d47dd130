// Stand-in for the Alipay SDK (billing, not runnable here): result callback of an intercepted H5 payment.
package com.alipay.sdk.app

import com.alipay.sdk.util.H5PayResultModel

fun interface H5PayCallback {
    fun onPayResult(result: H5PayResultModel)
}
