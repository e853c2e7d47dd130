/*
 * Shows the membership purchase screen: it loads plan items from the view model, fills three price
 * cards, and lets the user pick a plan and a pay channel before creating an order. When the order
 * arrives, the observer hands it to the WeChat or Alipay helper. A non-empty payUrl raises
 * openH5Pay, so that onResume polls the user profile. Polling treats the payment as done once the
 * server's VIP expiry passes currentValidTime, then saves the profile, broadcasts a refresh event
 * and closes the screen. The buy button price always comes from buyBtnText, which depends on the
 * selected item and payWay.
 */
package com.pelnoria.shdw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.pelnoria.shdw.R
import com.pelnoria.shdw.adapter.VipTopBannerAdapter
import com.pelnoria.shdw.databinding.ActivityAppRechargeBinding
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.entity.NormalVipRightEntity
import com.brirarel.lib.entity.OrderPayEntity
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.entity.VipInfoBean
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.activity.CommonRechargeActivity
import com.brirarel.lib.ui.model.CommonBuyVipViewModel
import com.brirarel.lib.util.AlipayUtil
import com.brirarel.lib.util.GDTAttributionUtil
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.KSAttributionUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.WePayUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.keepScale2
import com.brirarel.lib.util.parseFloat

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import me.hgj.jetpackmvvm.state.ResultState

import org.greenrobot.eventbus.EventBus

class AppRechargeActivity : CommonRechargeActivity<CommonBuyVipViewModel, ActivityAppRechargeBinding>() {

    private var goodsId: Int = 0
    private var couponId: Int = 0
    /**
     * Read once on first use; a missing extra becomes an empty string, which is passed on as the
     * order source in createOrder.
     */
    private val from: String by lazy { intent.getStringExtra("from") ?: "" }
    private val benefitsAdapter = VipBenefitsAdapter()
    private var orderNo: Int? = 0
    private var payWay: String = "alipay"
    private val aliPayCoupon by lazy {
        // The as? cast yields 0.0 for a config value that is absent or not a Double, which hides
        // the subsidy label and makes the Alipay discount zero.
        UserInfoManager.getInitConfig("client.alipay.discount.price") as? Double ?: 0.0
    }
    private val vipInfoList = mutableListOf<VipInfoBean>()
    /**
     * Set only by priceClick. It is null until the item list arrives, or when the clicked card's
     * id has no matching item; in that case the pay button does nothing.
     */
    private var selectVipInfoBean: VipInfoBean? = null
    private var payPrice = 0.0
    private var orderPayEntity: OrderPayEntity? = null

    // 是否打开H5支付
    private var openH5Pay = false  // 恢复进来之后检测订单状态
    /**
     * Baseline VIP expiry in epoch seconds. searchOrderStatus counts a payment only when the
     * server reports a later expiry, then moves this baseline forward so the same expiry is not
     * reported twice.
     */
    private var currentValidTime = 0L

    companion object {
        fun openActivity(context: Context, from: String) {
            val intent = Intent(context, AppRechargeActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        mViewModel.vipInfoObserver.observe(this) {
            // An empty list is ignored, so the cards keep whatever they showed before.
            if (it.isNotEmpty()) {
                vipInfoList.clear()
                vipInfoList.addAll(it)
                // Marks the first item flagged checked, or index 0 if none is. For example, with
                // [a, b(checked)] b stays checked; with none checked, a becomes checked.
                val preCheckBean = vipInfoList.find { it.checked == true }
                val preCheckBeanIdx = if (preCheckBean == null) 0 else vipInfoList.indexOf(preCheckBean)
                vipInfoList[preCheckBeanIdx].checked = true
                // Only the three known ids fill a card; other ids stay in the list but get no
                // card.
                vipInfoList.forEach { item ->
                    when (item.id) {
                        "10033" -> {
                            // 季度会员
                            mDatabind.seasonPriceTextView.text = item.price.toString()
                            mDatabind.seasonNameTextView.text = item.name
                            mDatabind.seasonUnitPriceTextView.text = item.description
                        }

                        "10034" -> {
                            // 年度会员
                            mDatabind.yearPriceTextView.text = item.price.toString()
                            mDatabind.yearNameTextView.text = item.name
                            mDatabind.yearUnitPriceTextView.text = item.description
                        }

                        "10035" -> {
                            // 终身会员
                            mDatabind.foreverPrice.text = item.price.toString()
                            mDatabind.foreverNameTextView.text = item.name
                            mDatabind.foreverUnitPriceTextView.text = item.description
                        }
                    }
                }
                // Goes through priceClick, so every load selects the lifetime card and sets
                // selectVipInfoBean and the button price from it.
                mDatabind.foreverLayout.performClick()
            }
        }
        // Only Success is handled; loading and error states cause no UI change here.
        mViewModel.orderInfoResult.observe(this) { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    orderPayEntity = resultState.data
                    orderNo = resultState.data.orderId

                    if (payWay == "weixin") {
                        WePayUtil.pay(this, resultState.data)
                    } else {
                        // Only an order with a non-empty payUrl raises the flag, so only that case
                        // triggers polling on the next onResume.
                        if (resultState.data.payUrl.isNullOrEmpty().not()) {
                            openH5Pay = true
                        }
                        AlipayUtil.pay(this, resultState.data)
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "会员中心"
        mDatabind.titleLayout.titleTextView.setTextColor(Color.parseColor("#EDE3BF"))
        val imgDrawable = ContextCompat.getDrawable(this, R.drawable.icon_vip_back)
        mDatabind.titleLayout.backTextView.setCompoundDrawablesWithIntrinsicBounds(imgDrawable, null, null, null)

        // Config values are read with as? casts, so a missing or differently typed value falls
        // back to the default shown.
        val enable = UserInfoManager.getInitConfig("client.pay.tip.enable") as? Boolean ?: true
        val colorStr = UserInfoManager.getInitConfig("client.app.recharge.tips.color") as? String ?: "#88999999"
        mDatabind.tvTips.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        // Color.parseColor throws on a malformed string; the empty catch leaves the tips in their
        // layout color.
        try {
            mDatabind.tvTips.setTextColor(Color.parseColor(colorStr))
        } catch (e: Exception) {
        }

        // 获取adapter
        val bannerAdapter = VipTopBannerAdapter()
        //轮播图设置
        val drawableSize = SizeUtils.dp2px(8f)
        mDatabind.indicator.setIndicatorDrawable(R.drawable.ic_recharge_indicator_normal, R.drawable.ic_recharge_indicator_select).setIndicatorGap(drawableSize).setIndicatorSize(drawableSize, drawableSize, drawableSize, drawableSize)
        mDatabind.banner.setIndicatorView(mDatabind.indicator).setPageStyle(8).setPageMargin(SizeUtils.dp2px(18f))
            .setRevealWidth(SizeUtils.dp2px(13f))
        mDatabind.banner.adapter = bannerAdapter
        mDatabind.banner.setAutoPlay(true)
        mDatabind.banner.create(mViewModel.bannerList)

        mDatabind.foreverLayout.setOnClickListener { priceClick(it) }
        mDatabind.seasonLayout.setOnClickListener { priceClick(it) }
        mDatabind.yearLayout.setOnClickListener { priceClick(it) }
        val userInfo = UserInfoManager.getUserInfo()
        // With no stored user, the baseline is the current time in seconds, so only an expiry set
        // after now counts as a new purchase.
        currentValidTime = userInfo?.vipExpireTimeSeconds ?: (System.currentTimeMillis() / 1000L)
        // 初始化权益列表
        with(mDatabind.benefitsRecyclerView) {
            adapter = benefitsAdapter
        }
        benefitsAdapter.setList(
            listOf(
                NormalVipRightEntity("实时定位", "时刻更新", R.mipmap.icon_recharge_vip_benefits_location),
                NormalVipRightEntity("查找手机", "时刻更新", R.mipmap.icon_recharge_vip_benefits_phone),
                NormalVipRightEntity("历史轨迹", "去哪都知道", R.mipmap.icon_recharge_vip_benefits_tracking),
                NormalVipRightEntity("一键报警", "突发危险报警", R.mipmap.icon_recharge_vip_benefits_burglar),
            )
        )

        SpanUtils.with(mDatabind.tvAgreement).append("付费前请仔细阅读").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this@AppRechargeActivity, com.brirarel.lib.R.color.black63_a60)).append("《会员协议》、").setClickSpan(
            ContextCompat.getColor(this@AppRechargeActivity, R.color.color_FFBE45), true
        ) { view ->
            AppWebActivity.openActivity(H5Url.会员付费协议, "会员协议")
        }.append("《用户协议》").setClickSpan(
            ContextCompat.getColor(this@AppRechargeActivity, R.color.color_FFBE45), true
        ) { view ->
            AppWebActivity.openActivity(H5Url.用户协议, "用户协议")
        }.create()


        mDatabind.btnWxPay.setOnClickListener {
            // The early return skips work when this channel is already chosen. Otherwise the
            // button price is recomputed, because only Alipay subtracts the subsidy.
            if (payWay == "weixin") return@setOnClickListener
            payWay = "weixin"
            mDatabind.payPriceTextView.text = buyBtnText()

            mDatabind.ivWxSelect.setImageResource(R.drawable.check_box_select)
            mDatabind.ivAliSelect.setImageResource(R.drawable.check_box_normal)
        }
        mDatabind.btnAliPay.setOnClickListener {
            if (payWay == "alipay") return@setOnClickListener
            payWay = "alipay"
            mDatabind.payPriceTextView.text = buyBtnText()

            mDatabind.ivAliSelect.setImageResource(R.drawable.check_box_select)
            mDatabind.ivWxSelect.setImageResource(R.drawable.check_box_normal)
        }

        // Sends the item's listed price, not the discounted figure on the button; nothing happens
        // until a plan is selected.
        mDatabind.payTextView.setOnClickListener {
            selectVipInfoBean?.run {
                mViewModel.createOrder(selectVipInfoBean?.id ?: "", selectVipInfoBean?.price ?: "", payWay, from, couponId, 0)
            }
        }
        val payChannelList = UserInfoManager.getPayChannelList()
        // The Alipay group and its subsidy label appear only when the server's channel list
        // contains alipay.
        mDatabind.groupAli.visibility = if (payChannelList.contains("alipay")) View.VISIBLE else View.GONE
        mDatabind.tvAliPayCoupon.visibility = if (payChannelList.contains("alipay")) View.VISIBLE else View.GONE

        // stripTrailingZeros drops a redundant fraction: a 5.0 subsidy reads ¥5, and 2.5 stays
        // 2.5.
        mDatabind.tvAliPayCoupon.text = "官方补贴¥${aliPayCoupon.toString().toBigDecimal().stripTrailingZeros().toPlainString()}"
        if (aliPayCoupon <= 0) {
            mDatabind.tvAliPayCoupon.visibility = View.GONE
        }
        mDatabind.groupWx.visibility = if (payChannelList.contains("weixin").not()) View.GONE else View.VISIBLE
        mViewModel.getVipInfo()
    }

    override fun onResume() {
        super.onResume()
        if (openH5Pay) {
            // The flag is cleared before polling, so a later resume without a new order does not
            // poll again.
            openH5Pay = false
            searchOrderStatus()
        }
    }

    private fun priceClick(view: View) {
        // Exactly one card ends up selected. All three are recolored so the previously selected
        // card loses its highlight.
        mDatabind.foreverLayout.isSelected = view == mDatabind.foreverLayout
        mDatabind.seasonLayout.isSelected = view == mDatabind.seasonLayout
        mDatabind.yearLayout.isSelected = view == mDatabind.yearLayout
        updatePriceColor(mDatabind.foreverLayout)
        updatePriceColor(mDatabind.seasonLayout)
        updatePriceColor(mDatabind.yearLayout)
        // Dispatches on view id, so a view that is not one of the three cards leaves
        // selectVipInfoBean unchanged.
        when (view.id) {
            R.id.forever_layout -> {
                // 充值选择 - 终身会员
                selectVipInfoBean = vipInfoList.find { it.id == "10035" }
                mDatabind.payPriceTextView.text = buyBtnText()
                mDatabind.payUnitTextView.text = "/终身"
            }

            R.id.season_layout -> {
                // 充值选择 - 季度会员
                selectVipInfoBean = vipInfoList.find { it.id == "10033" }
                mDatabind.payPriceTextView.text = buyBtnText()
                mDatabind.payUnitTextView.text = "/月"
            }

            R.id.year_layout -> {
                // 充值选择 - 年度会员
                selectVipInfoBean = vipInfoList.find { it.id == "10034" }
                mDatabind.payPriceTextView.text = buyBtnText()
                mDatabind.payUnitTextView.text = "/年"
            }
        }
    }

    /**
     * For Alipay, aliPayCoupon is subtracted from the listed price; the result is then floored at
     * 0.01 and formatted with keepScale2. Example: price 29.9 with a 5.0 subsidy gives 24.9, while
     * price 3 gives -2, shown as 0.01. With no selected item, the 0.00 default also shows as 0.01.
     */
    private fun buyBtnText(): String {
        var payPrice = selectVipInfoBean?.price ?: "0.00"
        if (payWay == "alipay") {
            payPrice = payPrice.toBigDecimal().subtract(aliPayCoupon.toString().toBigDecimal()).stripTrailingZeros().toString()
        }
        payPrice = 0.01f.coerceAtLeast(payPrice.parseFloat()).keepScale2().toBigDecimal().stripTrailingZeros().toPlainString()
        return payPrice
    }

    /**
     * 设置文字颜色
     */
    private fun updatePriceColor(view: ViewGroup) {
        // Selected cards use the gold tone and others dark grey; setTextColor may still override
        // this for unselected unit-price views.
        val textColor = Color.parseColor(if (view.isSelected) "#B67D1F" else "#333333")
        // Walks the direct children and one nested level only, so TextViews deeper than that keep
        // their color. return@forEach acts like continue and moves to the next child.
        view.children.forEach {
            if (it is TextView) {
                setTextColor(view, it, textColor)
                return@forEach
            }
            if (it is ViewGroup) {
                it.children.forEach { item ->
                    if (item is TextView) {
                        setTextColor(view, item, textColor)
                    }
                }
            }
        }
    }

    private fun setTextColor(view: ViewGroup, child: TextView, textColor: Int) {
        // On a selected card every text takes the highlight. On an unselected card the three
        // unit-price views turn light grey and the rest take the passed color.
        if (view.isSelected) {
            child.setTextColor(textColor)
        } else {
            if (child.id == R.id.forever_unit_price_textView || child.id == R.id.season_unit_price_textView || child.id == R.id.year_unit_price_textView) {

                child.setTextColor(Color.parseColor("#999999"))

            } else {
                child.setTextColor(textColor)
            }
        }
    }

    override fun searchOrderStatus() {
        // Runs on the main thread with a handler that discards uncaught errors, so a failed poll
        // only ends with the loading dialog dismissed.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            showLoading("查询订单状态")
            try {
                // Polls for up to 3 seconds: one request at once, then one per second, which is
                // about three attempts with fast responses. The timeout exception is caught below,
                // so dismissLoading runs whether or not a payment was seen.
                withTimeout(3000) {
                    var response = NetworkApi.service.getUserInfo()
                    while (true) {
                        if (response.isSucces() && response.data!!.vipExpireTimeSeconds > currentValidTime) {
                            currentValidTime = response.data!!.vipExpireTimeSeconds
                            paySuccess(response.data!!)
                            return@withTimeout
                        }
                        delay(1000)
                        response = NetworkApi.service.getUserInfo()
                    }
                }
            } catch (e: Exception) {
            }
            dismissLoading()
        }
    }

    /**
     * Supplies MainActivity as the home screen class to the base recharge activity.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

    /**
     * Reached from the poll once the expiry has advanced. It reports the payPrice field to both
     * attribution helpers; the second receives it multiplied by 100 and truncated to Int. It then
     * stores the fresh profile and posts UserInfoRefreshEvent(false) before leaving.
     */
    internal fun paySuccess(userInfo: UserInfoEntity) {
        ZZToast.showOk("支付成功")
        KSAttributionUtil.onPay(payPrice.toDouble())
        GDTAttributionUtil.onAppPay(goodsId.toString(), "支付宝", (payPrice * 100).toInt())
        UserInfoManager.saveUserInfo(userInfo)
        EventBus.getDefault().post(UserInfoRefreshEvent(false))
        backOrStartHome()
    }

    private fun backOrStartHome() {
        // Makes sure a MainActivity sits beneath this screen, sends a logged-out user to login,
        // then finishes.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        if (!UserInfoManager.isLogin()) (Utils.getApp() as? BaseApplication)?.openLoginActivity()
        finish()
    }
}
