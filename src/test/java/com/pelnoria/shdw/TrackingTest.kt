/*
 * Tests the friend track screen against positions reported to the server. Several fixes in a day
 * draw one polyline with the camera at the centre of their bounds, and a single fix draws two
 * markers at zoom 16. No fixes, a shield set by the friend, or a shield flag passed to the screen
 * all give the no-track dialog. friend() prepares the server data, and open() starts
 * FriendTrackingActivity for that friend's id. Polylines, markers and camera are then read
 * straight from the TencentMap.
 */
package com.pelnoria.shdw

import android.widget.DatePicker
import android.widget.TextView
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.activity.FriendTrackingActivity
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class TrackingTest : AppTest() {
    /** A friend of a new signed-in user, with the fixes reported today; true shields that user. */
    private fun friend(vararg fixes: LatLng, shield: Boolean = false): Long {
        val me = newPhone()
        val myId = login(me).userId!!.toInt()
        befriend(me, newPhone())
        // After befriend the signed-in user is the friend, so this id, the fixes and the shield
        // below all belong to the friend.
        val id = UserInfoManager.getUserId()!!.toLong()
        for (p in fixes) api { reportData(mapOf("lat" to p.latitude, "lng" to p.longitude, "address" to "")) }
        // forbidSee 1 is set from the friend's side against myId, hiding the friend's track from
        // the user who will watch it.
        if (shield) api { updateFriendInfo(mapOf("friendId" to myId, "friendName" to "", "forbidSee" to 1)) }
        login(me)
        return id
    }

    private fun open(friendId: Long, shield: Int = 0): FriendTrackingActivity {
        FriendTrackingActivity.openActivity(friendId, "TA", shield)
        return launchNext() as FriendTrackingActivity
    }

    private val FriendTrackingActivity.map: TencentMap get() = mDatabind.trackingMap.map

    private fun noTrackShown(): Boolean {
        // Reports whether the no-track message dialog is up and dismisses it, so each later wait
        // can only see a new dialog.
        val shown = dialog()?.findViewById<TextView>(com.brirarel.lib.R.id.message_message)?.text?.startsWith("未在该时间内登录运行软件") == true
        if (shown) dialog()!!.click(com.brirarel.lib.R.id.message_positive)
        return shown
    }

    @Test
    fun aDayOfFixesIsOneLineWithTheCameraFitted() {
        val points = listOf(LatLng(30.0, 120.0), LatLng(30.5, 121.0), LatLng(30.25, 120.5))
        val tracking = open(friend(*points.toTypedArray()))
        waitUntil { tracking.map.polylines.isNotEmpty() }
        assertEquals(listOf(points), tracking.map.polylines.map { it.points })
        // The camera target is the centre of the bounds: latitudes 30 to 30.5 give 30.25 and
        // longitudes 120 to 121 give 120.5, which here is also the third point.
        assertEquals(LatLng(30.25, 120.5), tracking.map.cameraPosition.target)
        assertTrue(tracking.map.markers.isEmpty())
    }

    @Test
    fun aSingleFixShowsMarkersInsteadOfALine() {
        val at = LatLng(22.5, 114.0)
        val tracking = open(friend(at))
        // One fix is drawn as two markers on the same spot with no line, and the camera is zoomed
        // to 16 on it.
        waitUntil { tracking.map.markers.size == 2 }
        assertEquals(listOf(at, at), tracking.map.markers.map { it.position })
        assertTrue(tracking.map.polylines.isEmpty())
        assertEquals(at, tracking.map.cameraPosition.target)
        assertEquals(16f, tracking.map.cameraPosition.zoom)
    }

    @Test
    fun noFixesOrAShieldShowTheNoTrackDialog() {
        open(friend())
        waitUntil { noTrackShown() }
        val point = LatLng(31.0, 121.0)
        val shielded = open(friend(point, point, shield = true))
        waitUntil { noTrackShown() }
        // The friend shares this track, but the screen is opened with shield 1, which alone must
        // hide it.
        val hidden = open(friend(point, point), shield = 1)
        waitUntil { noTrackShown() }
        assertTrue(shielded.map.polylines.isEmpty() && hidden.map.polylines.isEmpty())
    }

    @Test
    fun thePickerLimitsToTwoDaysAndWatchQueriesThatDay() {
        val tracking = open(friend(LatLng(30.0, 120.0), LatLng(30.5, 121.0)))
        waitUntil { tracking.map.polylines.isNotEmpty() }
        tracking.mDatabind.startTextView.performClick()
        val picker = dialog()!!.findViewById<DatePicker>(com.brirarel.lib.R.id.date_picker)!!
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Sets a date and returns the date the picker actually kept. A day ahead is held back to
        // today, and three days back to two days back.
        fun pick(days: Int): String {
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            // Parsing and formatting again zero-pads month and day, so the result compares equal
            // to day()'s yyyy-MM-dd text.
            return format.format(format.parse("${picker.year}-${picker.month + 1}-${picker.dayOfMonth}")!!)
        }
        val day = { days: Int -> format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time) }
        assertEquals(day(0), pick(1))
        assertEquals(day(-2), pick(-3))
        dialog()!!.click(com.brirarel.lib.R.id.confirm_textView)
        assertEquals("开始时间  ${day(-2)}", tracking.mDatabind.startTextView.text)
        idle()
        assertNull(dialog())
        // The friend reported nothing two days ago, so watching that day ends at the no-track
        // dialog with no line.
        tracking.mDatabind.watchTrackingTextView.performClick()
        waitUntil { noTrackShown() }
        assertTrue(tracking.map.polylines.isEmpty())
    }
}
