/*
 * Inspects and finishes activities in the list ActivityUtils keeps, rescanning that list on every
 * call. Only the recharge check matches by type; the rest compare exact runtime class or
 * class-name strings.
 */
package com.brirarel.lib.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.ui.activity.CommonRechargeActivity

object ActivityUtilsMore {

    /**
     * 充值页面是否存在
     */
    fun isRechargeExistsInStack(): Boolean {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            // Accepts any subclass too, whatever its type arguments, as generics are erased at
            // runtime.
            if (activity is CommonRechargeActivity<*, *>) {
                return true
            }
        }
        return false
    }


    /**
     * 结束栈中除 excepts 所列类型之外的所有 activity
     */
    fun finishOtherExcept(excepts: List<Class<out Activity>>) {

        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            // Exact class equality: a subclass of an excepted type is still finished, and an empty
            // list finishes every activity.
            if (!excepts.contains(activity.javaClass)) {
                activity.finish()
            }
        }
    }

    /**
     * 主页是否存在
     */
    fun isHomeExistsInStack(): Boolean {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            // The expected name is rebuilt from the app's package on each iteration.
            if (activity.javaClass.name == "${AppUtils.getAppPackageName()}.home.HomeActivity") {
                return true
            }
        }
        return false
    }

    /**
     * 是否从搜索结果页来
     */
    fun isFromSearch(): Boolean {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            if (activity.javaClass.name == "com.yic8.bidding.search.SearchResultActivity") {
                return true
            }
        }
        return false
    }

    fun finishActivity(className: String) {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            // Finishes every instance with that name; no match does nothing.
            if (activity.javaClass.name == className) {
                activity.finish()
            }
        }
    }
}
