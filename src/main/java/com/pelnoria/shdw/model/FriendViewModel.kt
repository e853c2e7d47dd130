/*
 * Keeps the first page of friends and drives the add-friend flow through several LiveData outputs.
 * refresh loads page 1 into both dataListResult and friendResult. addFriend first looks the phone
 * up on the server and then checks friendResult. It therefore detects an existing friend only
 * after a refresh has filled that list.
 */
package com.pelnoria.shdw.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.parseInt
import com.pelnoria.shdw.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FriendViewModel : BaseViewModel() {
    /** Friends by loaded page. */
    val dataListResult = MutableLiveData<Map<Int, List<FriendEntity>>>()
    val friendResult = MutableLiveData<List<FriendEntity>?>()
    val addResult = MutableLiveData<String>()
    val notRegisterObserver = MutableLiveData<String>()
    val isFriendObserver = MutableLiveData<FriendEntity>()

    /**
     * Fixed order of three banner drawables, returned as a new list on each call.
     */
    fun getBannerList() = listOf(R.mipmap.icon_add_recharge_guide, R.mipmap.ic_real_time_location, R.mipmap.ic_friend_trace)

    fun refresh() {
        request({ NetworkApi.service.getFriendList(1) }, {
            dataListResult.value = mapOf(1 to it.list)
            friendResult.value = it.list
        })
    }

    /** An unknown number ends in notRegisterObserver, a friend's in isFriendObserver, else a request is sent. */
    fun addFriend(phone: String) {
        request({ NetworkApi.service.getFriendInfo(phone) }, { user ->
            val friend = friendResult.value?.find { it.phone == phone }
            if (friend != null) {
                isFriendObserver.value = friend
            } else {
                // The looked-up userId goes through parseInt. A failure of this second request
                // only shows a toast and posts to no observer.
                request({ NetworkApi.service.addFriend(mapOf("friendId" to user.userId.parseInt())) }, {
                    addResult.value = phone
                }, { ZZToast.showError(it.errorMsg ?: "") })
            }
        }, { notRegisterObserver.value = phone })
    }
}
