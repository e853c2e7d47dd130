/*
 * Drives the login screen against the app's backend through the AppTest helpers. It covers three
 * paths: an SMS-code login that completes only once the agreement dialog is accepted, input checks
 * that refuse a bad phone number and an empty or wrong code, and a one-key login that this device
 * can't do. In that last case the screen falls back to SMS login and the failure is reported to
 * the server. Each test launches its own LoginActivity and drives it through the binding's views.
 */
package com.pelnoria.shdw

import android.os.Looper
import com.brirarel.lib.R
import com.brirarel.lib.databinding.ActivityLoginBinding
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginTest : AppTest() {

    /**
     * Pairs the launched activity with its binding; the cast throws ClassCastException if
     * mDatabind is not an ActivityLoginBinding.
     */
    private fun screen() = launch(LoginActivity::class.java).let { it to it.mDatabind as ActivityLoginBinding }

    @Test
    fun smsCodeLogsInAfterTheAgreementIsAccepted() {
        val (login, b) = screen()
        val phone = newPhone()
        b.phoneEditText.setText(phone)
        b.codeTextView.performClick()
        waitUntil { toast() == "验证码发送成功" }
        // Moving the main looper on by one second lets the resend countdown tick once, so the
        // button stays disabled and its label reads 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(b.codeTextView.isEnabled)
        assertEquals("(59s)重新获取", b.codeTextView.text.toString())
        // The code typed in is whatever stub() answers for /stub/sms with this phone, so the login
        // uses the code the server just issued.
        b.codeEditText.setText(stub("/stub/sms?phone=$phone"))
        b.loginTextView.performClick()
        idle()
        // The agreement box was never ticked, so pressing login stops at a dialog; only agreeing
        // in it lets the activity finish with the user signed in.
        dialog()!!.click(R.id.agree_textView)
        waitUntil { login.isFinishing }
        assertTrue(UserInfoManager.isLogin())
        assertEquals(phone, UserInfoManager.getUserInfo()!!.phone)
    }

    @Test
    fun badInputIsRefusedBeforeLogin() {
        val (login, b) = screen()
        // The agreement is ticked first so that every refusal below comes from the input checks;
        // the final assertNull(dialog()) depends on this.
        b.loginAgreementCheckBox.isChecked = true
        // Seven digits are too short: both sending a code and logging in are refused with the same
        // "enter a correct phone number" toast, and the send button stays enabled.
        b.phoneEditText.setText("1234567")
        b.codeTextView.performClick()
        assertEquals("请输入正确的手机号", toast())
        assertTrue(b.codeTextView.isEnabled)
        b.codeEditText.setText("123456")
        b.loginTextView.performClick()
        assertEquals("请输入正确的手机号", toast())
        val phone = newPhone()
        b.phoneEditText.setText(phone)
        b.codeEditText.setText("")
        // With an empty code the login button is disabled, yet performClick still runs its
        // listener, which answers with the "enter the verification code" toast.
        assertFalse(b.loginTextView.isEnabled)
        b.loginTextView.performClick()
        assertEquals("请输入验证码", toast())
        // A well-formed but wrong code goes to the server; its refusal must leave the user logged
        // out and the screen open.
        b.codeEditText.setText("000000")
        b.loginTextView.performClick()
        waitUntil { toast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(UserInfoManager.isLogin())
        assertNull(dialog())
    }

    @Test
    fun oneKeyLoginFallsBackToSmsAndReportsTheFailure() {
        // Reads the server's private events list by reflection and counts preLogin error events
        // carrying the unsupported-device message, always under the server object's monitor.
        @Suppress("UNCHECKED_CAST")
        val events = server.javaClass.getDeclaredField("events").apply { isAccessible = true }.get(server) as List<Map<String, Any?>>
        val reports = { synchronized(server) { events.count { it["event"] == "app.uverify.preLogin.error" && it["message"] == "本机不支持一键登录" } } }
        // Taking a baseline first means events left by earlier tests on the same server can't
        // satisfy the final wait.
        val before = reports()
        val (login, b) = screen()
        // One-key login is unsupported here, so the activity finishes, starts a new LoginActivity
        // for SMS login and toasts the fallback text; the report reaches the server later, hence
        // the wait.
        b.onekeyLoginTextView.performClick()
        idle()
        assertTrue(login.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
        assertEquals("本机不支持一键登录，请使用验证码登录", toast())
        waitUntil { reports() > before }
    }
}
