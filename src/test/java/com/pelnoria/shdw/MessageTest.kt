/*
 * Checks the friend-request flow on the message screen. One new user sends another a friend
 * request, and the receiver opens MessageActivity, whose first tab lists requests and second lists
 * notices. Agreeing turns the request into a notice and makes both users friends on the server.
 * Refusing removes the request without any dialog. The helpers find each tab's RecyclerView
 * through its fragment's type argument and read rows from its BaseQuickAdapter data.
 */
package com.pelnoria.shdw

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.entity.MessageEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnoria.shdw.activity.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageTest : AppTest() {

    /**
     * Tab i is the fragment whose type argument is i + 1; measuring and laying it out at 1080×2000
     * creates view holders, so row() can find position 0.
     */
    private fun MessageActivity.tab(i: Int) =
        (supportFragmentManager.fragments.first { it.arguments?.getInt("type") == i + 1 }.view as RecyclerView)
            .also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }

    private fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.row(id: Int) = findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id)!!

    private fun friends() = api { getFriendList(1) }.list.map { it.phone }

    private fun requestTo(me: String, from: String): MessageActivity {
        // login() switches the signed-in user: the request is sent as from to me's id, then me
        // signs in again before the screen opens.
        val id = login(me).userId!!.toInt()
        val name = login(from).name
        api { addFriend(mapOf("friendId" to id)) }
        login(me)
        val msg = launch(MessageActivity::class.java)
        waitUntil { msg.tab(0).data().size == 1 }
        assertEquals(name, msg.tab(0).row(R.id.name_textView).text.toString())
        return msg
    }

    @Test
    fun agreeMakesBothFriends() {
        val (from, me) = List(2) { newPhone() }
        val msg = requestTo(me, from)
        assertTrue(msg.tab(1).data().isEmpty())
        msg.tab(0).row(R.id.agree_textView).performClick()
        // The wait ends only when a dialog holding a recharge button is open and the notices tab
        // has gained the new notice.
        waitUntil { dialog()?.findViewById<View>(R.id.to_recharge_textView) != null && msg.tab(1).data().size == 1 }
        assertTrue(msg.tab(0).data().isEmpty())
        assertEquals("已成为你的好友", msg.tab(1).row(R.id.content_textView).text.toString())
        assertEquals(listOf(from), friends())
        login(from)
        assertEquals(listOf(me), friends())
    }

    @Test
    fun noticesGoToSystemTabAndRefuseDropsRequest() {
        val (from, friend, me) = List(3) { newPhone() }
        befriend(me, friend)
        val msg = requestTo(me, from)
        assertEquals("同意了你的好友请求", msg.tab(1).row(R.id.content_textView).text.toString())
        // Messages that arrive in two groups still fill both tabs.
        val (request, notice) = List(2) { i -> msg.tab(i).data().map { it as MessageEntity } }
        msg.mViewModel.dataListResult.value = mapOf(1 to request, 2 to notice)
        assertEquals(listOf(request, notice), List(2) { i -> msg.tab(i).data() })
        msg.tab(0).row(R.id.refuse_textView).performClick()
        waitUntil { msg.tab(0).data().isEmpty() }
        assertEquals(null, dialog())
        // After the refusal, only the msgType 2 notice left by befriend remains on the server, and
        // the friend list still holds just friend.
        assertEquals(listOf(2), api { getMessageList(1) }.list.map { it.msgType })
        assertEquals(listOf(friend), friends())
    }
}
