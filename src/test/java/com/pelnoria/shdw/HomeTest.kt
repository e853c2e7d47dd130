/*
 * Checks the home map screen and location tracking: the user list with me first, markers and
 * camera following each fix, the locate button's GPS guide, which fixes reach the server, the
 * one-time member prompt, and the tab and back-press behaviour. allowLocation grants permissions
 * and records privacy consent before anything asks for a fix. fix feeds a GPS location through
 * Robolectric's LocationManager shadow and then runs the main looper so listeners receive it. Each
 * fix is one minute later than the last, counted in minute.
 */
package com.pelnoria.shdw

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.brirarel.lib.ui.model.SettingViewModel
import com.pelnoria.shdw.activity.AddFriendActivity
import com.pelnoria.shdw.activity.FindPhoneActivity
import com.pelnoria.shdw.activity.GuardActivity
import com.pelnoria.shdw.activity.MainActivity
import com.pelnoria.shdw.activity.TopUserAdapter
import com.pelnoria.shdw.activity.TrackingApplication
import com.pelnoria.shdw.service.LocationUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

class HomeTest : AppTest() {
    /**
     * Counts the fixes made in this test; each fix's time is this count in minutes.
     */
    private var minute = 0L

    private fun allowLocation() {
        // Grants both fine and coarse location and records consent in both SettingViewModel and
        // LocationUtil, so location requests are not turned down.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        SettingViewModel.agreePrivacy()
        LocationUtil.agreePrivacy()
    }

    private fun fix(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The request asks for a fix a minute at most, so each fix is a minute later.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat
            it.longitude = lng
            // Worked numbers: the first fix gets a time of 60_000 ms and an elapsed realtime of
            // 60_000 × 1_000_000 = 60_000_000_000 ns, and the second gets 120_000 ms, which keeps
            // the two clocks in step.
            it.time = ++minute * 60_000
            it.elapsedRealtimeNanos = it.time * 1_000_000
        })
        idle()
    }

    @Test
    fun homeListsMeFirstThenFriendsAndCentresOnMyFix() {
        val me = newPhone()
        val friend = newPhone()
        befriend(friend, me)
        allowLocation()
        val home = launch(MainActivity::class.java)
        val users = home.mDatabind.userRecyclerView.adapter as TopUserAdapter
        waitUntil { users.data.size == 2 }
        // The list puts the signed-in user first, under the remark name shown here, and the friend
        // after.
        assertEquals("我", users.data[0].remarkNickName)
        assertEquals(listOf(me, friend), users.data.map { it.phone })
        // Advances the main looper 100 ms so that pending startup work runs before the first fix
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fix(30.5, 114.25)
        val map = home.mDatabind.mapView.map
        val at = LatLng(30.5, 114.25)
        // Both markers take the fix's position, and the camera centres on it at zoom 16.
        assertEquals(listOf(at, at), map.markers.map { it.position })
        assertEquals(at, map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)
        // The fix is also written into my entry in the user list.
        assertEquals(30.5, users.data[0].lat)
        fix(31.0, 114.5)
        // A second fix, one minute later, moves both markers again.
        assertEquals(List(2) { LatLng(31.0, 114.5) }, map.markers.map { it.position })
    }

    @Test
    fun locateButtonGuidesToGpsThenCentresOnMe() {
        allowLocation()
        val home = launch(MainActivity::class.java)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // With GPS off, the locate button shows a guide dialog instead of moving the camera.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.mDatabind.backLocationImageView.performClick()
        val guide = dialog()!!
        guide.click(R.id.open_textView)
        // Tapping the open button closes the guide.
        assertFalse(guide.isShowing)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fix(30.5, 114.25)
        val map = home.mDatabind.mapView.map
        // The camera is first moved away to 0,0, so that its return to the fix shows the button
        // recentred it.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(0.0, 0.0), 16f, 0f, 0f)))
        home.mDatabind.backLocationImageView.performClick()
        assertEquals(LatLng(30.5, 114.25), map.cameraPosition.target)
    }

    @Test
    fun onlyFixesWhileLoggedInReachTheServer() {
        allowLocation()
        (app as TrackingApplication).startCollectInfo()
        fix(31.0, 121.0)
        val me = login().userId!!.toLong()
        fix(31.5, 121.5)
        fix(32.0, 122.0)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Tracks are read per user and per day, with today formatted as yyyy-MM-dd from the local
        // clock.
        waitUntil { api { getTrackingList(me, today) }.size >= 2 }
        // Only the two fixes made after login are stored; they are compared as a set because their
        // order is not checked.
        assertEquals(setOf(31.5 to 121.5, 32.0 to 122.0), api { getTrackingList(me, today) }.map { it.lat to it.lng }.toSet())
    }

    @Test
    fun theMemberPromptShowsOnceAndOpensAddFriend() {
        launch(MainActivity::class.java)
        // On a first launch without membership a prompt appears, and its confirm button opens the
        // add-friend screen.
        assertTrue(dialog()!!.findViewById<TextView>(com.brirarel.lib.R.id.message_title)!!.text.startsWith("原来TA都去过这些地方"))
        dialog()!!.click(com.brirarel.lib.R.id.message_positive)
        assertEquals(AddFriendActivity::class.java.name, nextStartedClass())
        @Suppress("UNCHECKED_CAST")
        (AppTest::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(this) as List<ActivityController<*>>)[0].pause().resume()
        idle()
        assertNull(dialog())
        login()
        becomeMember()
        // A member who launches home sees no prompt.
        launch(MainActivity::class.java)
        assertNull(dialog())
    }

    @Test
    fun tabsOpenTheirScreensAndTwoQuickBacksCloseAll() {
        val home = launch(MainActivity::class.java)
        home.mDatabind.guardLayout.performClick()
        // The guard tab is checked only by the activity it starts, while the find-phone screen is
        // launched so its finishing can be checked later.
        assertEquals(GuardActivity::class.java.name, nextStartedClass())
        home.mDatabind.findPhoneLayout.performClick()
        val findPhone = launchNext()
        assertEquals(FindPhoneActivity::class.java, findPhone.javaClass)
        val back = home.onBackPressedDispatcher
        back.onBackPressed()
        val pressed = System.currentTimeMillis()
        // Waits more than 2000 ms of real time, so the next press counts as a fresh first press.
        waitUntil { System.currentTimeMillis() - pressed > 2000 }
        back.onBackPressed()
        // The first press after the gap only arms the exit, and the screen stays open.
        assertFalse(home.isFinishing)
        back.onBackPressed()
        // A press straight after that closes home and the screen it opened.
        assertTrue(home.isFinishing && findPhone.isFinishing)
    }
}
