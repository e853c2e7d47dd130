/*
 * Shows one user's movement track for a single day on a Tencent map. initView reads the target
 * user from the launch extras, sets the date to today and asks LocationViewModel for that day's
 * points. A date picker and a button let the user choose another day and query again. The
 * trackListResult observer either clears the map and shows a notice, or passes the points to
 * updateTrackingLine, which draws a line or a single animated position. The activity forwards its
 * own lifecycle callbacks to the map view.
 */
package com.pelnoria.shdw.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelnoria.shdw.R
import com.pelnoria.shdw.databinding.ActivityFriendTrackingBinding
import com.pelnoria.shdw.model.LocationViewModel
import com.pelnoria.shdw.util.MapUtil
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.DatePickerDialog
import com.brirarel.lib.dialog.OnDatePickListener
import com.brirarel.lib.entity.LocationEntity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.parseLong
import java.util.Calendar

class FriendTrackingActivity : BaseActivity<LocationViewModel, ActivityFriendTrackingBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The extra keys must match the ones initView reads, or the values fall back to their
         * defaults.
         */
        fun openActivity(userId: Long, name: String, shield: Int) {
            val bundle = bundleOf(
                "userId" to userId,
                "username" to name,
                "shield" to shield
            )
            ActivityUtils.startActivity(bundle, FriendTrackingActivity::class.java)
        }
    }

    private var aMap: TencentMap? = null

    /**
     * Stays 0 only until initView replaces it with the extra or the logged-in user's id.
     */
    private var userId = 0L
    /**
     * When this is 1, the observer treats every result as empty, so no track is ever drawn.
     */
    private var shield = 0

    /**
     * Holds the day as a yyyy-MM-dd string for queryTrackingList; initView and the date picker
     * both write it.
     */
    private var startDate = ""

    // 可选范围：两天前到今天
    private val startDialog by lazy {
        val initialDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -2)
        }.let { DateEntity.target(it) }
        val endDate = DateEntity.today()
        DatePickerDialog(this, initialDate, endDate).apply {
            titleText = "开始时间"
            datePickListener = object : OnDatePickListener {
                override fun onDate(year: Int, month: Int, day: Int) {
                    // Month and day are zero-padded, so month 3 and day 7 become 03 and 07,
                    // matching the format used in initView. Picking a date only updates the label;
                    // no query runs until the watch-tracking view is clicked.
                    startDate = String.format("%d-%02d-%02d", year, month, day)
                    mDatabind.startTextView.text = "开始时间  $startDate"
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.trackListResult.observe(this) {
            // The map is cleared in this branch too, so an earlier day's line does not stay
            // visible beside the notice.
            if (it == null || it.isEmpty() || shield == 1) {
                //没有轨迹，提示用户，并清掉上次查询的轨迹
                aMap?.clearAllOverlays()
                ZZDialogUtil.showMessageDialog(
                    this,
                    "",
                    "未在该时间内登录运行软件\n\n请查看其他时间段，或排查原因\n\n1.没有在后台运行APP\n\n2.没有启动定位权限\n\n3.没有联网\n",
                    "我知道了"
                )
            } else {
                updateTrackingLine(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no extras, the logged-in user's own id and the label 我 are used.
        userId = intent.getLongExtra("userId", UserInfoManager.getUserId().parseLong())
        val username = intent.getStringExtra("username") ?: "我"
        shield = intent.getIntExtra("shield", shield)
        mDatabind.nameTextView.text = "${username}的轨迹"

        initMap()
        mDatabind.startTextView.setOnClickListener(this)
        mDatabind.watchTrackingTextView.setOnClickListener(this)

        startDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        mDatabind.startTextView.text = "选择时间  $startDate"

        // Runs after initMap, so aMap is already set when the first result arrives.
        mViewModel.queryTrackingList(userId, startDate)
    }

    private fun initMap() {
        // If getMap returns null, aMap stays null and every aMap call below does nothing.
        aMap = mDatabind.trackingMap.getMap()?.apply {
            setMyLocationEnabled(true)
            moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }


    /**
     * 地图生命周期跟着Activity
     */
    override fun onStart() {
        super.onStart()
        mDatabind.trackingMap.onStart()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.trackingMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.trackingMap.onResume()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.trackingMap.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.trackingMap.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_textView -> {
                startDialog.show()
            }
            R.id.watch_tracking_textView -> {
                // Queries again for the same user with whatever startDate now holds.
                mViewModel.queryTrackingList(userId, startDate)
            }


        }
    }

    /**
     * 更新轨迹折线
     */
    private fun updateTrackingLine(data: List<LocationEntity>) {
        // Clears the previous overlays so lines and markers from an earlier query do not pile up.
        aMap?.clearAllOverlays()

        if (data.isNotEmpty()) {
            if (data.size > 1) {
                val latLngList = data.map { location2LatLng(it) }
                val polylineOptions = PolylineOptions()
                    .addAll(latLngList)
                    .lineCap(true)
                    .color(ColorUtils.getColor(com.brirarel.lib.R.color.theme_color))
                    .width(SizeUtils.dp2px(4f).toFloat())

                aMap?.addPolyline(polylineOptions)
                // Fits the camera to the bounds of all points, with 100 pixels of padding.
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(latLngList).build(), 100
                    )
                )
            } else {
                // With a single point there is no line to draw, so it shows a background marker
                // and an avatar marker, each animated, and moves the camera to that point.
                val currentPoint = location2LatLng(data[0])
                aMap?.addMarker(MapUtil.getUserBgMarker(currentPoint))?.apply {
                    MapUtil.startBgAnimal(this)
                }
                // The avatar marker is added only when MapUtil passes its options to this
                // callback.
                MapUtil.getUserAvatarMarker(getLayoutInflater(), currentPoint, "") { markerOptions ->
                    aMap?.addMarker(markerOptions)?.apply {
                        MapUtil.startAvatarAnimal(this)
                    }
                }
                moveCurrentPoint(currentPoint)
            }

        }
    }

    private fun location2LatLng(location: LocationEntity): LatLng {
        return LatLng(location.lat, location.lng)
    }


    /**
     * Animates to the point at zoom 16, the same level initMap uses, with the other two camera
     * angles set to 0.
     */
    private fun moveCurrentPoint(latLng: LatLng) {
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng,
                    16f, 0f, 0f
                )
            ),
            object : TencentMap.CancelableCallback {
                override fun onFinish() {}
                override fun onCancel() {}
            })
    }
}
