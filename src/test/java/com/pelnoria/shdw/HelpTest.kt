/*
 * Drives the emergency-help screen: adding contacts through a contact pick and a relation picker,
 * refusing incomplete or duplicate entries, deleting with a long press, steering non-members to
 * recharge, and sounding the alarm with a group text. The add helper stubs the content resolver's
 * cursor and feeds the pick result back, so each contact arrives as a chosen name and number.
 * Contacts are stored through HelpViewModel, so they survive relaunching the screen and can be
 * seeded directly, as the alarm test does.
 */
package com.pelnoria.shdw

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.R as L
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.activity.EmergencyUtil
import com.pelnoria.shdw.activity.HelpActivity
import com.pelnoria.shdw.model.HelpViewModel
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class HelpTest : AppTest() {

    private fun list(h: Activity) = h.findViewById<RecyclerView>(R.id.help_recyclerView)!!

    /**
     * Reads the number shown in each visible row, in on-screen order.
     */
    private fun phones(h: Activity) = list(h).run { (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.phone_textView)!!.text.toString() } }

    /** Opens the add dialog, picks the contact from the address book and "夫妻", then taps add. */
    private fun add(h: HelpActivity, name: String, phone: String, relation: Boolean = true) {
        h.findViewById<android.view.View>(R.id.add_layout)!!.performClick()
        val d = dialog()!!
        val uri = Uri.parse("content://com.android.contacts/data/1")
        // The cursor answers only what the screen asks for: column "data1" maps to index 1, which
        // returns the number, and every other column returns the name.
        shadowOf(h.contentResolver).setCursor(uri, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(column: String) = if (column == "data1") 1 else 0
            override fun getString(i: Int) = if (i == 1) phone else name
            override fun close() {}
        })
        d.click(R.id.contact_textView)
        // Returns a successful result for the pick intent that the contact button started,
        // carrying the stubbed URI.
        shadowOf(h).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(uri))
        if (relation) {
            d.click(R.id.relative_textView)
            // Picker entry 1 is chosen and confirmed, and the dialog's relation field must then
            // show that entry.
            dialog()!!.apply { findViewById<NumberPicker>(L.id.wheel_picker)!!.value = 1 }.click(L.id.confirm_textView)
            assertEquals("夫妻", d.findViewById<TextView>(R.id.relative_textView)!!.text.toString())
        }
        d.click(R.id.add_textView)
        idle()
    }

    @Test
    fun memberAddsKeepsAndDeletesContacts() {
        login()
        becomeMember()
        val h = launch(HelpActivity::class.java)
        h.findViewById<android.view.View>(R.id.add_layout)!!.performClick()
        // Adding with no contact chosen is refused with a toast.
        dialog()!!.click(R.id.add_textView)
        idle()
        assertEquals("请选择紧急联系人", toast())
        // Without a relation the add is refused as well; the dialog stays open and is closed by
        // hand before the retry.
        add(h, "张三", "138-0013 8000", relation = false)
        assertEquals("请选择关系", toast())
        dialog()!!.click(R.id.close_imageView)
        add(h, "张三", "138-0013 8000")
        // The dashed, spaced number is stored as digits only.
        assertEquals(listOf("13800138000"), phones(h))
        // The same digits under another name are refused as an existing contact.
        add(h, "李四", "13800138000")
        assertEquals("该号码已是紧急联系人", toast())
        add(h, "王五", "13900139000")
        // A fresh screen shows both contacts, so they were stored and not only displayed.
        val again = launch(HelpActivity::class.java)
        assertEquals(listOf("13800138000", "13900139000"), phones(again))
        // A long press on a row asks for confirmation before anything is deleted.
        list(again).getChildAt(0).performLongClick()
        assertEquals("确定删除该紧急联系人吗？", dialog()!!.findViewById<TextView>(L.id.message_message)!!.text)
        dialog()!!.click(L.id.message_positive)
        idle()
        assertEquals(listOf("13900139000"), phones(again))
        // The deletion still holds on another fresh screen.
        assertEquals(listOf("13900139000"), phones(launch(HelpActivity::class.java)))
    }

    @Test
    fun nonMemberIsSentToRecharge() {
        login()
        val h = launch(HelpActivity::class.java)
        add(h, "张三", "13800138000")
        // A non-member who completes the form gets the membership prompt instead of an added
        // contact.
        assertEquals("一键求助功能需要开通会员\n点击确定按钮跳转开通", dialog()!!.findViewById<TextView>(L.id.message_message)!!.text)
        dialog()!!.click(L.id.message_positive)
        assertEquals(AppRechargeActivity::class.java.name, nextStartedClass())
        // A fresh HelpViewModel sees no contacts, so nothing was stored.
        assertTrue(HelpViewModel().contactList.isEmpty())
        h.findViewById<android.view.View>(R.id.ask_layout)!!.performClick()
        dialog()!!.click(L.id.message_positive)
        assertEquals(AppRechargeActivity::class.java.name, nextStartedClass())
        // After the second recharge start nothing else was started, so the ask button sent no
        // text.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun askSoundsTheAlarmAndTextsAllContacts() {
        login()
        becomeMember()
        HelpViewModel().apply {
            addContact("张三", "13800138000", "父母")
            addContact("王五", "13900139000", "朋友")
        }
        // Registers the alarm resource with a 1000 ms duration so that Robolectric's media player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.alarm}"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val h = launch(HelpActivity::class.java)
        h.findViewById<android.view.View>(R.id.ask_layout)!!.performClick()
        // Reads EmergencyUtil's player field by reflection, to check that the alarm really plays
        // and is cleared afterwards.
        val player = EmergencyUtil::class.java.getDeclaredField("player").apply { isAccessible = true }
        assertTrue((player.get(EmergencyUtil) as MediaPlayer).isPlaying)
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // One SENDTO intent addresses every contact, with the numbers joined by commas in the
        // order they were added.
        assertEquals("13800138000,13900139000", sms.data!!.schemeSpecificPart)
        assertEquals("我现在遇到危险，请帮助我！", sms.getStringExtra("sms_body"))
        dialog()!!.click(R.id.stop_textView)
        assertNull(dialog())
        // The stop button closes the dialog and drops the player, leaving the field null.
        assertNull(player.get(EmergencyUtil))
    }
}
