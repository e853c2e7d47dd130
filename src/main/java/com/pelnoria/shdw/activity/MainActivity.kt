package com.pelnoria.shdw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.pelnoria.shdw.R
import com.pelnoria.shdw.databinding.ActivityMainBinding
import com.pelnoria.shdw.dialog.Guide2GPSSettingDialog
import com.pelnoria.shdw.model.HomeViewModel
import com.pelnoria.shdw.service.LocationUtil
import com.pelnoria.shdw.util.MapUtil
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.event.UserLoginChangedEvent
import com.brirarel.lib.util.GDTAttributionUtil
import com.brirarel.lib.util.KSAttributionUtil
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZPermissionUtil
import com.brirarel.lib.util.parseInt
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.lib.widget.clearNotifyAnimator
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity() : BaseActivity<HomeViewModel, ActivityMainBinding>(), View.OnClickListener,
    TencentMap.OnCameraChangeListener {

    private var aMap: TencentMap? = null

    private var hasRemind = false

    private var isUserMove = false

    private var sClickCount = 0
    private var sLastClickMillis = 0L

    private lateinit var selfUser: FriendEntity

    private val userAdapter: TopUserAdapter = TopUserAdapter()

    private var autoMoveCenter = true

    private val latLngList: ArrayList<LatLng> = arrayListOf()

    /**
     * Key 0 holds the own-location marker; moveFriendCenter falls back to it.
     */
    private val markerMap: HashMap<Long, Marker> = linkedMapOf()

    private val backgroundMarkerMap: HashMap<Long, Marker> = linkedMapOf()

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        KSAttributionUtil.onAppActive()
        GDTAttributionUtil.onAppStart()
        mDatabind.userRecyclerView.adapter = userAdapter
        mDatabind.userRecyclerView.clearNotifyAnimator()
        mDatabind.run {
            messageImageView.setOnClickListener(this@MainActivity)
            backLocationImageView.setOnClickListener(this@MainActivity)
            addFriendLayout.setOnClickListener(this@MainActivity)
            findPhoneLayout.setOnClickListener(this@MainActivity)
            guardLayout.setOnClickListener(this@MainActivity)
            helpImageView.setOnClickListener(this@MainActivity)
            userImageView.setOnClickListener(this@MainActivity)
        }
        // This replaces the default back behaviour with the double-press exit.
        onBackPressedDispatcher.addCallback(this) {
            back2HomeFriendly()
        }
        initMap()
        resetSelfInfo()
    }

    private fun resetSelfInfo(location: TencentLocation? = null) {
        // The timestamp is in seconds. Location fields stay null until a location is passed in.
        selfUser = FriendEntity(
            addFriendTime = System.currentTimeMillis() / 1000,
            addressName = location?.address,
            avatar = UserInfoManager.getUserInfo()?.avatar,
            id = UserInfoManager.getUserId().parseInt(),
            isVip = if (UserInfoManager.isVip()) 1 else 0,
            lat = location?.latitude,
            lng = location?.longitude,
            remarkNickName = "我",
            phone = UserInfoManager.getUserInfo()?.phone,
            nickName = "我",
            vipExpireTime = UserInfoManager.getUserInfo()?.vipExpireTime
        )
        // Adapter position 0 is always the own entry. It is replaced in place so the other entries
        // keep their positions.
        if (userAdapter.data.isEmpty()) {
            userAdapter.addData(selfUser)
        } else {
            userAdapter.data[0] = selfUser
            userAdapter.notifyItemChanged(0)
        }
    }

    private fun initMap() {
        aMap = mDatabind.mapView.map
        aMap?.run {
            isMyLocationEnabled = true
            // Zoom 16 matches the level used by the later camera moves, so re-centring does not
            // change the zoom.
            moveCamera(CameraUpdateFactory.zoomTo(16F))
            setOnMarkerClickListener { marker ->
                moveCurrentPoint(marker.position)
                // Returning true consumes the click, so the map's default marker handling is
                // skipped.
                return@setOnMarkerClickListener true
            }
            setOnCameraChangeListener(this@MainActivity)
        }
        aMap?.uiSettings?.setLogoPosition(0, intArrayOf(SizeUtils.dp2px(210f), SizeUtils.dp2px(15f)))
    }

    private fun firstCheckout() {
        // On grant, reporting starts and the cached location is shown. On denial, the dialog links
        // to the app's system settings.
        ZZPermissionUtil.requestPermission(Permission.定位权限, callback = object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startReportData()
                getCacheLocation()
            }

            override fun onDenied() {
                ZZDialogUtil.showMessageDialog(
                    this@MainActivity,
                    "提示",
                    "好友定位功能需要开启定位权限，否则无法正常使用",
                    "去开启",
                    {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        mDatabind.mapView.onStart()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()
        if (UserInfoManager.isLogin()) {
            mViewModel.refresh()
        }
        // The prompt is shown at most once per activity instance, and only to non-VIP users.
        if (!UserInfoManager.isVip() && !hasRemind) {
            hasRemind = true
            ZZDialogUtil.showMessageDialog(
                this,
                "原来TA都去过这些地方\n输入手机号码，实时查询TA的位置!",
                "",
                "立即查看",
                { ActivityUtils.startActivity(AddFriendActivity::class.java) },
                "取消"
            )
        }
        // Reporting is restarted on resume only when it is not already running, which avoids
        // starting it twice.
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION) && !LocationUtil.locationIsRunning()) {
            startReportData()
        }
    }

    override fun onStop() {
        super.onStop()
        mDatabind.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in initView, so the activity stops receiving events once
        // destroyed.
        unregisterEvent()
        mDatabind.mapView.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.message_imageView -> {
                ActivityUtils.startActivity(MessageActivity::class.java)
            }

            R.id.back_location_imageView -> {
                if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                    val mLocationManager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // When the GPS provider is off, the user is guided to the settings instead of
                    // the map being centred.
                    if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Guide2GPSSettingDialog(this).show()
                        return
                    }
                    moveFriendCenter()
                } else {
                    firstCheckout()
                }
            }

            R.id.add_friend_layout -> {
                ActivityUtils.startActivity(AddFriendActivity::class.java)
            }

            R.id.find_phone_layout -> {
                ActivityUtils.startActivity(FindPhoneActivity::class.java)
            }

            R.id.guard_layout -> {
                ActivityUtils.startActivity(GuardActivity::class.java)
            }

            R.id.help_imageView -> {
                ActivityUtils.startActivity(HelpActivity::class.java)
            }

            R.id.user_imageView -> {
                ActivityUtils.startActivity(UserActivity::class.java)
            }
        }
    }

    private fun moveFriendCenter() {
        isUserMove = false
        // With fewer than two points no useful bounds can be built, so this centres on the own
        // marker if one exists, and otherwise does nothing.
        if (latLngList.size < 2) {
            markerMap[0]?.let {
                autoMoveCenter = false
                moveCurrentPoint(it.position)
            }
            return
        }
        autoMoveCenter = false
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                LatLngBounds.Builder().include(latLngList).build(),
                100, 100,
                SizeUtils.dp2px(64f) + BarUtils.getStatusBarHeight(), SizeUtils.dp2px(234f)
            )
        )
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // The list is rebuilt with the own entry first, and empty groups are skipped.
            val dataList = arrayListOf<FriendEntity>()
            dataList.add(selfUser)
            for (entry in it) {
                if (entry.value.isNotEmpty()) {
                    dataList.addAll(entry.value)
                }
            }
            userAdapter.setNewInstance(dataList)
        }
    }

    private fun getCacheLocation() {
        LocationUtil.getSimpleLocation {
            val latLng = LatLng(it.latitude, it.longitude)
            moveCurrentPoint(latLng)
            showMarker(0, latLng)
        }
    }

    /**
     * 双击返回
     */
    private fun back2HomeFriendly() {
        val nowMillis = System.currentTimeMillis()
        // Two presses less than 2000 ms apart finish every activity. For example, presses at 0 and
        // 1500 ms exit, but a press at 2500 ms starts a new count at 1.
        if (abs(nowMillis - sLastClickMillis) < 2000) {
            sClickCount += 1
            if (sClickCount >= 2) {
                ActivityUtils.finishAllActivities()
                // Resetting the timestamp means the next press is always treated as a first press.
                sLastClickMillis = 0L
            }
        } else {
            sClickCount = 1
            sLastClickMillis = nowMillis
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChanged(location: TencentLocation) {
        resetSelfInfo(location)
        val latLng = LatLng(location.latitude, location.longitude)
        // showMarker appends on every call, so the list is cleared first to keep it from growing
        // with each location update.
        latLngList.clear()
        showMarker(0, latLng)
        aMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f)))
    }

    private fun moveCurrentPoint(latLng: LatLng) {
        // The flag is cleared before a programmatic animation. onCameraChangeFinished sets it
        // again afterwards, so only later camera changes enable the back-to-location button.
        isUserMove = false
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f)),
            300,
            object : TencentMap.CancelableCallback {
                override fun onFinish() {
                }

                override fun onCancel() {
                }

            })
    }

    private fun showMarker(userId: Long, latLng: LatLng) {
        // This appends even when an existing marker is only moved, so callers must clear
        // latLngList beforehand.
        latLngList.add(latLng)
        if (markerMap.containsKey(userId)) {
            // Both maps must hold the same key; the background marker and the avatar marker for a
            // user are updated together.
            markerMap[userId]!!.position = latLng
            backgroundMarkerMap[userId]!!.position = latLng
        } else {
            aMap?.addMarker(MapUtil.getUserBgMarker(latLng))?.let {
                backgroundMarkerMap[userId] = it
                MapUtil.startBgAnimal(it)
            }
            MapUtil.getUserAvatarMarker(layoutInflater, latLng, R.mipmap.icon_home_self_location)
            {
                aMap?.addMarker(it)?.let { marker ->
                    markerMap[userId] = marker
                    MapUtil.startAvatarAnimal(marker)
                }
            }
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
        if (isUserMove) {
            mDatabind.backLocationImageView.isEnabled = true
        }
    }

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        // This fires after any finished move, including programmatic ones.
        isUserMove = true
    }

    /**
     * 请求忽略电池优化
     */
    private fun setBmd() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            @SuppressLint("BatteryLife")
            val intent = Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:$packageName")
            )
            startActivity(intent)
        }
    }

    private fun startReportData() {
        // The system exemption screen opens every time reporting starts while the app is still
        // under battery optimization.
        setBmd()
        val app = application
        if (app is TrackingApplication) {
            // Collection starts 100 ms later on the UI thread, and only when the application is a
            // TrackingApplication.
            ThreadUtils.runOnUiThreadDelayed({
                LogUtils.e("startCollectInfo")
                app.startCollectInfo()
            }, 100)
        }
    }

    @Subscribe
    fun onLoginUserChanged(changedEvent: UserLoginChangedEvent) {
        if (UserInfoManager.isLogin()) {
            mViewModel.refresh()
        }
    }

}
