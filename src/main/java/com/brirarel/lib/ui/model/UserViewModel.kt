/*
 * Gives every screen that extends or shares this view model one observable user slot, alongside
 * what BaseViewModel provides.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.UserInfoEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shared user state: userInfoResult carries the refreshed user, or null when the refresh failed.
 */
open class UserViewModel : BaseViewModel() {
    val userInfoResult = MutableLiveData<UserInfoEntity?>()
}
