/*
 * Base class that every test extends for its shared helpers. freshDevice points the host at the
 * stub server and resets stored state before each test, and closeScreens tears down launched
 * activities afterwards. Other helpers drive the main looper, inspect started intents, dialogs and
 * toasts, and call the backend directly. login, becomeMember and befriend build accounts through
 * real API calls plus stub-only paths, saving results through UserInfoManager.
 */
package com.pelnoria.shdw

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.ApiResponse
import com.brirarel.lib.net.ApiService
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.service.LocationUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubApiServer

/**
 * Runs the app under Robolectric against the stand-in server, one server per test JVM; each test
 * starts from a fresh device (empty preferences, no location running).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubApiServer by lazy { StubApiServer.start(0) }

        /**
         * Eleven digits starting with 13, for example 13 followed by 123456789; random so tests
         * rarely collide on the shared server.
         */
        fun newPhone() = "13" + (100000000..999999999).random()
    }

    val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun freshDevice() {
        // Set before every test so both app and helper calls reach the stub server.
        HostManager.initHost(server.url())
        // These named stores and the default one are cleared so nothing saved by one test is seen
        // by the next.
        listOf("emergency_contact", "wallpaper", "Splash_Config", "PhoneInfo", "setting").forEach { SPUtils.getInstance(it).clear() }
        SPUtils.getInstance().clear()
        // Resets LocationUtil's private listener by reflection. As an object its state outlives a
        // test, and a leftover listener would make startLocation a no-op.
        LocationUtil::class.java.getDeclaredField("listener").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeScreens() {
        // Newest first, each teardown wrapped in runCatching so one activity that fails to tear
        // down cannot stop the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().unregister(app)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the network run until the condition holds (5 s at most). */
    fun waitUntil(condition: () -> Boolean) {
        // 250 rounds of 20 ms set the limit; sleeping gives background threads real time, and idle
        // runs what they posted to the main looper.
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * setup takes the activity through creation to visible, then the looper is drained; the
     * controller is kept for teardown.
     */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get().also { idle() }

    /** Launches the activity the app last asked to start. */
    fun launchNext(): Activity {
        // Pops the intent, so each call needs its own start request; with none pending, intent is
        // null and the component access throws.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun nextStartedClass(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Only a showing dialog counts, so a dismissed latest dialog yields null.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** A backend call from the test itself; fails unless it succeeds. */
    fun <T> api(block: suspend ApiService.() -> ApiResponse<T>): T = runBlocking {
        // Runs on the test thread through the app's own client, and a failure uses the server's
        // msg as the assertion message.
        val response = NetworkApi.service.block()
        assertTrue(response.msg, response.isSucces())
        // Unchecked cast, so a wrong T shows up only where the caller uses the result.
        response.data as T
    }

    /** A stub-only path of the stand-in server; returns its data as text. */
    fun stub(path: String, post: Boolean = false): String {
        val request = Request.Builder().url(server.url() + path)
        // POST with an empty body when asked, otherwise a GET.
        if (post) request.post(ByteArray(0).toRequestBody())
        val body = OkHttpClient().newCall(request.build()).execute().body!!.string()
        // A non-string data value comes back as its JSON text, and a missing one as an empty
        // string.
        return JSONObject(body).optString("data")
    }

    /** Signs the phone in through the backend and saves the session as the app does. */
    fun login(phone: String = newPhone()): UserInfoEntity {
        api { sendSms(phone) }
        // The SMS code is read back from the stub for this phone, so sendSms has to run first.
        val result = api { login(mapOf("phone" to phone, "code" to stub("/stub/sms?phone=$phone"))) }
        UserInfoManager.saveToken(result.token)
        UserInfoManager.saveUserInfo(result.userInfo!!)
        return result.userInfo!!
    }

    /** Buys a plan for the signed-in user, pays it through the stub and saves the new user. */
    fun becomeMember(goodsId: String = "10035") {
        val order = api { createVipOrder(mapOf("goodsId" to goodsId)) }
        // The stub marks the order paid, so the user info fetched next carries the new membership.
        stub("/stub/pay?orderId=${order.orderId}", post = true)
        UserInfoManager.saveUserInfo(api { getUserInfo() })
    }

    /** Makes the two phones friends (a request from the first, agreed by the second); ends signed in as the second. */
    fun befriend(first: String, second: String) {
        login(second)
        // Read right after signing in as second, before login(first) overwrites the saved user.
        val secondId = UserInfoManager.getUserId()!!.toInt()
        login(first)
        api { addFriend(mapOf("friendId" to secondId)) }
        login(second)
        // The first message with status 0; for freshly made numbers this is the request just sent.
        val request = api { getMessageList(1) }.list.first { it.status == 0 }
        // Status 1 agrees, the same code the message screen sends.
        api { operateMessage(mapOf("id" to request.id!!, "status" to 1)) }
    }
}
