/*
 * Robolectric tests of the user screen, driven through its binding against the stub server set up
 * by AppTest. screen saves a backend app config before every launch, and item clicks a function
 * row found by its icon id. The tests cover the membership card for each plan, the agreement pages
 * and version dialog, logout, and account deletion with its agreement checkbox. Most checks read
 * the next started intent or the latest dialog and toast instead of following navigation.
 */
package com.pelnoria.shdw

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.R
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.R.mipmap
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.activity.LoginActivity
import com.pelnoria.shdw.activity.UserActivity
import com.pelnoria.shdw.activity.UserFunAdapter
import com.pelnoria.shdw.databinding.ActivityUserBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

class AccountTest : AppTest() {

    private fun screen(): ActivityUserBinding {
        // Saved before every launch, so each screen built in a test finds a stored config.
        UserInfoManager.saveInitConfig(api { appConfig("", "") })
        return launch(UserActivity::class.java).mDatabind
    }

    private fun ActivityUserBinding.item(icon: Int) {
        // indexOfFirst gives -1 for an icon that is not in the list; the view holder lookup then
        // returns null and the !! fails the test.
        val at = (funRecyclerView.adapter as UserFunAdapter).data.indexOfFirst { it.typeId == icon }
        funRecyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // Lets the work posted by the click, such as starting an activity or showing a dialog,
        // finish before the assertions run.
        idle()
    }

    /**
     * The !! fails the test when the dialog lacks that view.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text

    /**
     * Polls instead of a single idle, giving asynchronous work up to AppTest's time limit to
     * request the next activity.
     */
    private fun waitForLoginScreen() = waitUntil { shadowOf(app).peekNextStartedActivity() != null }

    @Test
    fun membershipCardFollowsTheRole() {
        // A fresh non-member account, because freshDevice wiped any earlier session.
        login()
        var b = screen()
        assertEquals("开通会员", b.tvVipStatus.text.toString())
        assertEquals("立即开通", b.tvVipOpen.text.toString())
        assertEquals("", b.tvVipLimitTime.text.toString())
        assertEquals("退出登录", b.btnLogin.text.toString())
        b.vipInfoLayout.performClick()
        // For a non-member, clicking the card opens the recharge screen.
        assertEquals(AppRechargeActivity::class.java.name, nextStartedClass())
        // Goods 10033 and 10034 are bought in turn on the same account, and the screen is
        // relaunched after each purchase so it reads the newly saved user.
        for ((goods, name) in listOf("10033" to "月度会员", "10034" to "年度会员")) {
            becomeMember(goods)
            b = screen()
            // vipExpireTime is in seconds, hence the factor 1000; the date uses the JVM's default
            // time zone, so the screen must format it the same way for the check to pass.
            val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(UserInfoManager.getUserInfo()!!.vipExpireTime!! * 1000))
            assertEquals(name, b.tvVipStatus.text.toString())
            assertEquals("${expiry}到期", b.tvVipLimitTime.text.toString())
            assertEquals("立即续费", b.tvVipOpen.text.toString())
            assertEquals(View.VISIBLE, b.ivArrowRight.visibility)
        }
        // 10035 is the plan the assertions below expect to show the lifetime label, with no expiry
        // and no renew button.
        becomeMember("10035")
        b = screen()
        assertEquals("终生会员", b.tvVipStatus.text.toString())
        assertEquals("", b.tvVipLimitTime.text.toString())
        assertEquals(View.GONE, b.ivArrowRight.visibility)
        assertEquals(View.GONE, b.tvVipOpen.visibility)
        b.vipInfoLayout.performClick()
        // Null means the card click started nothing; the earlier recharge intent was already
        // consumed by nextStartedClass above.
        assertNull(nextStartedClass())
    }

    @Test
    fun agreementsOpenTheirPagesAndVersionShowsItsDialog() {
        val b = screen()
        // Each row must open AppWebActivity with the matching /h5 page on the server and the
        // matching title. nextStartedActivity pops the intent, so each iteration sees only its own
        // click.
        for ((icon, page, title) in listOf(Triple(mipmap.icon_user_fun_privacy, "provacy", "隐私政策"),
            Triple(mipmap.icon_user_fun_agreement, "user", "用户协议"), Triple(mipmap.icon_user_fun_vip_agreement, "server", "会员协议"),
            Triple(mipmap.icon_user_fun_child_agreement, "children", "儿童隐私保护协议"))) {
            b.item(icon)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(AppWebActivity::class.java.name, intent.component!!.className)
            assertEquals(server.url() + "/h5/$page.html", intent.getStringExtra("url"))
            assertEquals(title, intent.getStringExtra("title"))
        }
        // Clicked again so launchNext can actually start the web screen and check that it loads
        // the url.
        b.item(mipmap.icon_user_fun_privacy)
        val web = launchNext() as AppWebActivity
        assertEquals("隐私政策", web.mDatabind.titleLayout.titleTextView.text)
        assertEquals(server.url() + "/h5/provacy.html", shadowOf(web.mDatabind.webView).lastLoadedUrl)
        b.item(mipmap.icon_user_fun_version)
        val version = dialog()!!
        // The expected version comes from the app info at test time, so the check follows whatever
        // the build declares.
        assertEquals("当前版本：${AppUtils.getAppVersionName()}", version.text(R.id.message_message).toString())
        assertEquals("确定", version.text(R.id.message_positive).toString())
        version.click(R.id.message_positive)
        assertFalse(version.isShowing)
        // This test never signs in, so the unregister row must be absent.
        assertFalse((b.funRecyclerView.adapter as UserFunAdapter).data.any { it.typeId == mipmap.icon_user_fun_unregister })
    }

    @Test
    fun logoutClearsTheSessionAndContactUsThenAsksForLogin() {
        login()
        val b = screen()
        // Without the needed app installed on the test device, contact-us shows a toast instead.
        b.titleBar.functionTextView.performClick()
        assertEquals("请先安装微信", toast())
        b.btnLogin.performClick()
        // Logout asks for confirmation first; the positive button carries it out.
        dialog()!!.click(R.id.message_positive)
        waitForLoginScreen()
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
        assertFalse(UserInfoManager.isLogin())
        // The screen that stays open updates its button in place after logout.
        assertEquals("立即登录", b.btnLogin.text.toString())
        // Once signed out, the same contact-us button leads to login instead of the toast.
        b.titleBar.functionTextView.performClick()
        waitForLoginScreen()
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun deletingTheAccountNeedsTheAgreementAndRemovesItOnTheServer() {
        val phone = newPhone()
        login(phone)
        val b = screen()
        b.item(mipmap.icon_user_fun_unregister)
        val confirm = dialog()!!
        // Confirming without ticking the agreement box must keep the dialog open.
        confirm.click(R.id.message_positive)
        idle()
        assertTrue(confirm.isShowing)
        confirm.findViewById<CheckBox>(R.id.agreement_checkBox)!!.isChecked = true
        confirm.click(R.id.message_positive)
        waitForLoginScreen()
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
        assertFalse(UserInfoManager.isLogin())
        // Signs in as a new number so the deleted phone can be looked up with a valid session.
        login()
        // The server now reports the deleted number as unregistered.
        assertEquals("该用户未注册", runBlocking { NetworkApi.service.getFriendInfo(phone) }.msg)
    }
}
