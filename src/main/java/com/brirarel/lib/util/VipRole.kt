/*
 * Membership levels; UserInfoManager maps stored roles 1 to 3 onto the last three.
 */
package com.brirarel.lib.util

enum class VipRole { 非会员, 月度会员, 年度会员, 终生会员 }
