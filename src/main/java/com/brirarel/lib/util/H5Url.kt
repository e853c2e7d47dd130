package com.brirarel.lib.util

import com.brirarel.lib.net.HostManager

/**
 * 放置 H5 页面地址
 */
object H5Url {

    /**
     * 用户协议
     */
    val 用户协议 = HostManager.getHost() + "/h5/user.html"

    /**
     * 隐私政策
     */
    val 隐私政策 = HostManager.getHost() + "/h5/provacy.html"

    /**
     * 会员付费协议
     */
    val 会员付费协议 = HostManager.getHost() + "/h5/server.html"

    /**
     * 注销协议
     */
    val 注销协议 = HostManager.getHost() + "/h5/logout.html"

    /**
     * 儿童隐私保护协议
     */
    val 儿童隐私保护协议 = HostManager.getHost() + "/h5/children.html"
}
