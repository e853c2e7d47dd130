// Stand-in for the Alipay SDK (billing, not runnable here): result of an intercepted H5 payment.
package com.alipay.sdk.util

class H5PayResultModel(val returnUrl: String?, val resultCode: String?)
