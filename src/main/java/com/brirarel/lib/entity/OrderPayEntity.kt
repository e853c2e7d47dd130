package com.brirarel.lib.entity

/**
 * 创建订单，返回实体
 * prepay_id
 * partner_id 商户号
 * timestamp 时间戳，单位秒
 * noncestr 随机字符串
 * package 暂填写固定值Sign=WXPay
 * sign 签名
 * pay_url 代理订单结果地址
 * appid 商户号的appId
 * order_id
 * order_no
 */
data class OrderPayEntity(
    val prepayId: String?,
    val partnerId: String?,
    val timeStamp: String?,
    val nonceStr: String?,
    val `package`: String?,
    val sign: String?,
    val payUrl: String?,
    val appId: String?,
    val orderId: Int?,
    val orderNo: String?,
    val payH5Url: String? = "",
    val payParam: String? = ""
)
