/*
 * Requests page 1 of messages on each refresh and replaces dataListResult with a map holding that
 * page under key 1; a failure replaces it with null, dropping any earlier page.
 */
package com.pelnoria.shdw.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.MessageEntity
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MessageViewModel : BaseViewModel() {
    /** Messages by loaded page, null when loading failed. */
    val dataListResult = MutableLiveData<Map<Int, List<MessageEntity>>?>()

    fun refresh() {
        request({ NetworkApi.service.getMessageList(1) }, { dataListResult.value = mapOf(1 to it.list) }, { dataListResult.value = null })
    }
}
