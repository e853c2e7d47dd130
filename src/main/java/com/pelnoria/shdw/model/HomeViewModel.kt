/*
 * Loads only page 1 of the friend list and publishes it as a one-entry map keyed 1; the shown code
 * sets dataListResult only when the request succeeds.
 */
package com.pelnoria.shdw.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HomeViewModel : BaseViewModel() {
    /** Friends by loaded page. */
    val dataListResult = MutableLiveData<Map<Int, List<FriendEntity>>>()

    fun refresh() {
        request({ NetworkApi.service.getFriendList(1) }, { dataListResult.value = mapOf(1 to it.list) })
    }
}
