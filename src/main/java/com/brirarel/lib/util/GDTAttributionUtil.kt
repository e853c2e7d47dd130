/*
 * Groups ad attribution hooks: an init taking a Context, plus hooks for app start, registration,
 * and payment with goods id, pay type and integer amount.
 */
package com.brirarel.lib.util

import android.content.Context

/**
 * 广告归因上报
 */
object GDTAttributionUtil {

    private const val USER_ACTION_SET_ID = "YOUR_USER_ACTION_SET_ID"
    private const val APP_SECRET_KEY = "YOUR_APP_SECRET_KEY"

    fun init(context: Context) {
    }

    fun onAppPay(goodsId: String, payType: String, money: Int) {
    }

    fun onAppRegister() {
    }

    fun onAppStart() {
    }
}
