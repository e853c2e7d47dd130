/*
 * Drives the friend screens end to end under Robolectric: adding a friend by a typed or picked
 * number, sharing the app, listing friends on the find-phone and guard screens, and editing or
 * deleting a friend. Each test creates users with newPhone and links them with befriend. It then
 * launches a screen and checks the dialogs, toasts and started activities, and reads the server's
 * own lists through api. pending logs in as the phone it is given before reading, so it changes
 * the session and belongs at the end of a test. The row helpers lay a RecyclerView out before
 * reading it, because rows exist only after layout.
 */
package com.pelnoria.shdw

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.util.UserInfoManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnoria.shdw.activity.AddFriendActivity
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.activity.FindPhoneActivity
import com.pelnoria.shdw.activity.FriendInfoEditActivity
import com.pelnoria.shdw.activity.GuardActivity
import com.pelnoria.shdw.dialog.AddFriendNeedAgreeDialog
import com.pelnoria.shdw.dialog.AddFriendNotRegisterDialog
import com.pelnoria.shdw.dialog.AddFriendRechargeDialog
import com.pelnoria.shdw.dialog.IsFriendDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brirarel.lib.R as L

class FriendTest : AppTest() {

    /**
     * Stands in for the contacts provider: every query, whatever its URI or selection, returns one
     * row with a name and a spaced, dashed number, so the screen's number cleanup can be checked.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("Ann", "138 0013-8000")) }
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Fails at once with a NullPointerException if the layout has no view with this id.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Types a number into the phone field and taps the bind button, the same two steps a user
     * takes to submit a number on these screens.
     */
    private fun Activity.bind(phone: String) {
        v<EditText>(R.id.phone_editText).setText(phone)
        v<View>(R.id.bind_textView).performClick()
    }

    /**
     * A RecyclerView creates its row views only during layout, so this measures it and lays it out
     * at 1080 by 2000 pixels before any row is read.
     */
    private fun Activity.rows(id: Int) = v<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }

    /**
     * Reads the adapter's backing list rather than the visible rows, so it also counts rows that
     * did not fit on screen.
     */
    private fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * Reads a text view from the row at adapter position 0, which exists only after a layout such
     * as the one rows performs.
     */
    private fun RecyclerView.text(id: Int) = findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    private fun friends() = api { getFriendList(1) }.list

    /**
     * Logs in as phone and keeps the first page of its messages with status 0; the log-in stays in
     * effect for whatever follows.
     */
    private fun pending(phone: String) = login(phone).let { api { getMessageList(1) }.list.filter { it.status == 0 } }

    @Test
    fun memberAddsByNumber() {
        // other is logged in once so that its number is registered, friend gets linked to me, and
        // unknown is never used, which gives three different answers on the add screen.
        val (other, friend, unknown) = List(3) { newPhone() }
        login(other)
        val me = newPhone()
        befriend(friend, me)
        becomeMember()
        val add = launch(AddFriendActivity::class.java)
        // The header counts the friends already linked; with friend linked it shows one.
        waitUntil { add.v<TextView>(R.id.friend_count_textView).text.toString() == "已添加定位的人(1)" }
        add.bind(other)
        waitUntil { dialog() is AddFriendNeedAgreeDialog }
        dialog()!!.click(R.id.to_recharge_textView)
        add.bind(unknown)
        waitUntil { dialog() is AddFriendNotRegisterDialog }
        dialog()!!.click(R.id.to_recharge_textView)
        add.bind(friend)
        waitUntil { dialog() is IsFriendDialog }
        // Only the first add sent a request: other holds one from me, while friend, already
        // linked, has none.
        assertEquals(listOf(me), pending(other).map { it.fromUserPhone })
        assertEquals(listOf<String>(), pending(friend).map { it.fromUserPhone })
    }

    @Test
    fun badNumberIsRefusedAndNonMemberIsSentToRecharge() {
        val other = newPhone()
        login(other)
        login()
        val add = launch(AddFriendActivity::class.java)
        // This number is refused before any dialog opens: only a toast appears.
        add.bind("1234567890")
        idle()
        assertEquals("你输入的号码有误，请重新输入", toast())
        assertEquals(null, dialog())
        add.bind(other)
        // The progress dialog shows at once and is followed by the recharge dialog when the answer
        // arrives.
        assertTrue(dialog() is ProgressDialog)
        waitUntil { dialog() is AddFriendRechargeDialog }
        dialog()!!.click(R.id.to_recharge_textView)
        assertEquals(AppRechargeActivity::class.java.name, nextStartedClass())
        // Because the non-member was sent to recharge, no request reached other.
        assertTrue(pending(other).isEmpty())
        // Closing the screen within the pause leaves no dialog to show on it.
        val left = Robolectric.buildActivity(AddFriendActivity::class.java).setup()
        left.get().bind(other)
        idle()
        // The screen is paused, stopped and destroyed before the pause runs out, so the delayed
        // step comes due only after the activity is gone.
        left.pause().stop().destroy()
        // Sleeps in real time past the pause, then idle runs whatever came due; the recharge
        // dialog must still be hidden.
        Thread.sleep(700)
        idle()
        assertFalse(left.get().rechargeDialog.isShowing)
    }

    @Test
    fun pickedContactAndShare() {
        login()
        // Stores the server's app config so that the share text built later can read
        // client.center.share.param.
        UserInfoManager.saveInitConfig(api { appConfig("", "") })
        // Registers the fake provider under the contacts authority, so the picked URI resolves to
        // its single row.
        Robolectric.buildContentProvider(Contacts::class.java).create("com.android.contacts")
        val add = launch(AddFriendActivity::class.java)
        add.v<View>(R.id.choose_textView).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Hands back a successful pick that points at a phone row; the screen reads the number and
        // keeps only its digits, so "138 0013-8000" becomes "13800138000".
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
        assertEquals("13800138000", add.v<EditText>(R.id.phone_editText).text.toString())
        add.v<View>(R.id.share_layout).performClick()
        // Sharing goes through a chooser, so the send intent is its EXTRA_INTENT, and the text is
        // the config's desc and url joined by a space.
        val chooser = shadowOf(app).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val share = UserInfoManager.getInitConfig("client.center.share.param") as Map<*, *>
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("${share["desc"]} ${share["url"]}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun findPhoneAndGuardListFriends() {
        val (a, b, me) = List(3) { newPhone() }
        befriend(a, me)
        befriend(b, me)
        val find = launch(FindPhoneActivity::class.java)
        // With a and b both linked to me, the device count reads two.
        waitUntil { find.v<TextView>(R.id.device_count_textView).text.toString() == "已定位的设备(2)" }
        assertEquals(setOf(a, b), find.rows(L.id.list_recyclerView).data().map { (it as FriendEntity).phone }.toSet())
        // Neither friend has a location yet, so the first row shows the placeholder address.
        assertEquals("最后位置：暂未获取到好友位置", find.rows(L.id.list_recyclerView).text(R.id.address_textView))
        val guard = launch(GuardActivity::class.java)
        waitUntil { guard.rows(R.id.guard_recyclerView).data().size == 2 }
        // A number that is not a friend, submitted on the find screen, brings up a message dialog
        // whose confirm button leads to recharge.
        find.bind(newPhone())
        waitUntil { dialog()?.findViewById<TextView>(L.id.message_title)?.text.toString() == "已为您查找到手机位置\n请立即查看" }
        dialog()!!.click(L.id.message_positive)
        assertEquals(AppRechargeActivity::class.java.name, nextStartedClass())
    }

    /**
     * Links friend to me, opens the find screen, waits for its single row and taps that row's edit
     * button; it returns both the list screen and the activity that the tap started.
     */
    private fun openEdit(friend: String, me: String): Pair<FindPhoneActivity, Activity> {
        befriend(friend, me)
        val find = launch(FindPhoneActivity::class.java)
        waitUntil { find.rows(L.id.list_recyclerView).data().size == 1 }
        find.rows(L.id.list_recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.edit_textView)!!.performClick()
        return find to launchNext()
    }

    @Test
    fun editRefusesEmptyNameAndSavesRenameAndShield() {
        val friend = newPhone()
        val (find, edit) = openEdit(friend, newPhone())
        assertTrue(edit is FriendInfoEditActivity)
        val name = edit.v<EditText>(R.id.nick_editText)
        // An empty nickname is refused with a toast, and the edit screen stays open.
        name.setText("")
        edit.v<View>(R.id.save_textView).performClick()
        idle()
        assertEquals("请输入好友昵称", toast())
        assertFalse(edit.isFinishing)
        name.setText("老王")
        // Toggling the shield switch is saved as isForbid 1, together with the new name.
        edit.v<View>(R.id.shield_switchButton).performClick()
        edit.v<View>(R.id.save_textView).performClick()
        waitUntil { edit.isFinishing }
        val saved = friends().single()
        assertEquals("老王" to 1, saved.remarkNickName to saved.isForbid)
        // The list screen shows the new name without being relaunched.
        waitUntil { find.rows(L.id.list_recyclerView).text(R.id.phone_type_textView) == "老王" }
    }

    @Test
    fun deleteEndsFriendshipOnBothSides() {
        val (friend, me) = List(2) { newPhone() }
        val (find, edit) = openEdit(friend, me)
        edit.v<View>(R.id.delete_textView).performClick()
        // The delete button asks for confirmation first; only the confirm button ends the
        // friendship.
        dialog()!!.click(L.id.message_positive)
        waitUntil { edit.isFinishing }
        assertTrue(friends().isEmpty())
        waitUntil { find.rows(L.id.list_recyclerView).data().isEmpty() }
        // Logging in as friend shows that the link is gone on that side too.
        login(friend)
        assertTrue(friends().isEmpty())
    }
}
