/*
 * Exercises the membership purchase screen: the price for each plan and payment channel, with an
 * Alipay subsidy taken from the saved app config. It also checks that membership appears only
 * after the server marks the order paid. open() fetches the config, overrides the subsidy key and
 * saves it before launching, then waits for the lifetime price of 198 to load. The payment test
 * relies on WeChat being absent, on Alipay results posted through EventBus, and on the server's
 * pay stub to mark an order paid.
 */
package com.pelnoria.shdw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brirarel.lib.util.AlipayResultEvent
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.activity.MainActivity
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RechargeTest : AppTest() {

    private fun open(subsidy: Double): AppRechargeActivity {
        val config = api { appConfig("", "") }
        // Saved before launch so the screen sees it; with 60, the 198 lifetime price is paid as
        // 198 − 60 = 138 on Alipay.
        UserInfoManager.saveInitConfig(config.copy(config = config.config!! + ("client.alipay.discount.price" to subsidy)))
        return launch(AppRechargeActivity::class.java).also { r -> waitUntil { r.text(R.id.forever_price) == "198" } }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Valid only after an order request succeeded; any other ResultState fails the cast.
     */
    private fun AppRechargeActivity.orderId() = (mViewModel.orderInfoResult.value as ResultState.Success).data.orderId!!

    private fun Activity.icon(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId

    @Test
    fun pricesFollowThePlanSubsidyAndChannel() {
        val r = open(60.0)
        assertEquals(listOf("58", "128"), listOf(r.text(R.id.season_price_textView), r.text(R.id.year_price_textView)))
        assertTrue(r.findViewById<View>(R.id.forever_layout)!!.isSelected)
        assertEquals("官方补贴¥60", r.text(R.id.tvAliPayCoupon))
        assertEquals("138/终身", r.text(R.id.pay_price_textView) + r.text(R.id.pay_unit_textView))
        r.tap(R.id.season_layout)
        assertEquals("0.01/月", r.text(R.id.pay_price_textView) + r.text(R.id.pay_unit_textView))
        // On Alipay the year plan is 128 − 60 = 68, and the season plan pays 0.01 per month.
        // WeChat drops the subsidy, so year costs the full 128 and season 58.
        r.tap(R.id.year_layout)
        assertEquals("68", r.text(R.id.pay_price_textView))
        r.tap(R.id.btnWxPay)
        assertEquals(listOf(R.drawable.check_box_select, R.drawable.check_box_normal), listOf(r.icon(R.id.ivWxSelect), r.icon(R.id.ivAliSelect)))
        assertEquals("128", r.text(R.id.pay_price_textView))
        r.tap(R.id.season_layout)
        assertEquals("58", r.text(R.id.pay_price_textView))
        r.tap(R.id.btnAliPay)
        assertEquals(listOf(R.drawable.check_box_normal, R.drawable.check_box_select), listOf(r.icon(R.id.ivWxSelect), r.icon(R.id.ivAliSelect)))
        assertEquals("0.01", r.text(R.id.pay_price_textView))
    }

    @Test
    fun aMembershipCountsOnlyOnceTheOrderIsPaid() {
        login()
        val r = open(8.0)
        r.tap(R.id.btnWxPay)
        r.tap(R.id.pay_textView)
        // WeChat is not installed, so paying only creates an order that stays unpaid (status 0)
        // and grants no membership.
        waitUntil { toast() == "请先安装微信" }
        val wxOrder = r.orderId()
        assertEquals(0, api { searchOrder(wxOrder) }.status)
        assertFalse(UserInfoManager.isVip())
        r.tap(R.id.btnAliPay)
        // With a subsidy of 8, the Alipay lifetime price is 198 − 8 = 190.
        assertEquals("190", r.text(R.id.pay_price_textView))
        r.tap(R.id.pay_textView)
        waitUntil { r.orderId() != wxOrder }
        val order = r.orderId()
        assertEquals(0, api { searchOrder(order) }.status)
        // A success event from Alipay alone must not grant membership: the screen checks the order
        // with a dialog open and gives up while the order stays unpaid.
        EventBus.getDefault().post(AlipayResultEvent(true))
        idle()
        assertNotNull(dialog())
        // The poll gives up after 3 s of screen time; let that time pass no faster than real time.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); dialog() == null }
        assertFalse(UserInfoManager.isVip() || r.isFinishing)
        // Once the order is marked paid on the server, the second success event ends with
        // membership: role 3, a success toast, the screen finishing and MainActivity started.
        stub("/stub/pay?orderId=$order", post = true)
        EventBus.getDefault().post(AlipayResultEvent(true))
        waitUntil { r.isFinishing }
        assertTrue(UserInfoManager.isVip())
        assertEquals(3, UserInfoManager.getUserInfo()!!.role)
        assertEquals("支付成功", toast())
        assertEquals(MainActivity::class.java.name, nextStartedClass())
    }
}
