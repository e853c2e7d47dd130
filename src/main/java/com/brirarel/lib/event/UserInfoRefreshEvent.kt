package com.brirarel.lib.event

/**
 * fromNetwork false: the user info was already saved, only the screens need to show it again.
 */
class UserInfoRefreshEvent(val fromNetwork: Boolean)
