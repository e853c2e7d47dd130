/*
 * Properties are named exactly like the JSON keys, and each defaults to null when its key is
 * absent.
 */
package com.brirarel.lib.entity

/**
 * The "result" JSON of an Alipay SDK payment.
 */
data class AliPlayResult(
    val alipay_trade_app_pay_response: AliPayTradeResponse? = null
) {
    data class AliPayTradeResponse(
        val out_trade_no: String? = null,
        val trade_no: String? = null
    )
}
