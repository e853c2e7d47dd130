/*
 * Holds the data for a VIP purchase screen: getVipInfo fills vipInfoObserver, createOrder sends
 * the order and publishes its ResultState, and bannerList is a fixed set of image resources.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.R
import com.brirarel.lib.entity.OrderPayEntity
import com.brirarel.lib.entity.VipInfoBean
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CommonBuyVipViewModel : BaseViewModel() {

    val vipInfoObserver = MutableLiveData<List<VipInfoBean>>()
    val orderInfoResult = MutableLiveData<ResultState<OrderPayEntity>>()
    val bannerList = listOf(R.mipmap.vip_banner_1, R.mipmap.vip_banner_2, R.mipmap.vip_banner_3)

    fun getVipInfo() {
        // A null list from the server is published as an empty list, so this path never publishes
        // null.
        request({ NetworkApi.service.getVipRechargeList() }, { vipInfoObserver.value = it ?: emptyList() })
    }

    fun createOrder(goodsId: String, price: String, payWay: String, from: String, couponId: Int, type: Int) {
        val params = mapOf(
            "goodsId" to goodsId, "price" to price, "payWay" to payWay,
            "from" to from, "couponId" to couponId, "type" to type
        )
        // This overload fills orderInfoResult with ResultState values rather than a raw result.
        request({ NetworkApi.service.createVipOrder(params) }, orderInfoResult)
    }
}
