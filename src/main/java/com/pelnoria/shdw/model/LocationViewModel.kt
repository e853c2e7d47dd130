/*
 * Runs one getTrackingList request per call for the given user id and date string. Each call
 * overwrites trackListResult when it finishes, so with overlapping queries the last one to
 * complete wins.
 */
package com.pelnoria.shdw.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.LocationEntity
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LocationViewModel : BaseViewModel() {
    /** The day's fixes, or null when the query failed. */
    val trackListResult = MutableLiveData<List<LocationEntity>?>()

    fun queryTrackingList(userId: Long, date: String) {
        request({ NetworkApi.service.getTrackingList(userId, date) }, { trackListResult.value = it }, { trackListResult.value = null })
    }
}
