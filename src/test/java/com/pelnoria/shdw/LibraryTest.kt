/*
 * Exercises the shared library: number and price helpers, saving and opening downloads, message,
 * logout and delete dialogs, the countdown button, and host persistence. The text helper returns
 * null for a hidden view, so a dialog's unused parts appear as null in the lists being compared.
 * later advances the main looper's clock, which drives the countdown without any real waiting.
 * Global state such as Build.VERSION.SDK_INT is restored in finally, so other tests see the usual
 * value.
 */
package com.pelnoria.shdw

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.R
import com.brirarel.lib.dialog.DeleteAccountDialog
import com.brirarel.lib.dialog.LogoutDialog
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.*
import com.brirarel.lib.widget.ZZCountDownButton
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

class LibraryTest : AppTest() {

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.run { if (visibility == View.VISIBLE) text.toString() else null }

    private fun later(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun numberAndPriceRules() {
        // Parsing falls back to 0 for null or for anything that is not a whole number: "1.5" gives
        // 0, while "12" gives 12.
        assertEquals(listOf(0, 0, 12), listOf("1.5".parseInt(), null.parseInt(), "12".parseInt()))
        assertEquals(listOf(0f, 2.5f), listOf("x".parseFloat(), "2.5".parseFloat()))
        assertEquals(listOf(0L, 123L), listOf("9x".parseLong(), "123".parseLong()))
        // Prices keep two decimals and round half up ("1.005" gives "1.01"), bad or null input
        // gives "0.00", and an Int counts hundredths, so 150 becomes "1.50".
        assertEquals(listOf("1.01", "0.00", "0.00", "1.50"), listOf("1.005".toPrice(), "abc".toPrice(), (null as String?).toPrice(), 150.toPrice()))
        // Sums and differences round half up to two places: 1 + 2.345 gives "3.35" and 5 − 0.555
        // gives "4.45"; a bad right operand returns the left value unchanged.
        assertEquals(listOf("3.35", "4.45", "1.2"), listOf("1".pricePlus("2.345"), "5".priceSubtract("0.555"), "1.2".pricePlus("x")))
        // 1 ÷ 3 gives "0.33"; dividing by "0", or using a bad left side, returns the left value
        // unchanged.
        assertEquals(listOf("0.33", "1", "x"), listOf("1".priceDivide("3"), "1".priceDivide("0"), "x".priceSubtract("1")))
        // An eleven-digit number keeps its first three and last four digits and masks the rest;
        // shorter input is returned as it is, and null gives "".
        assertEquals(listOf("128****0000", "123", ""), listOf("12800000000".formatPhone(), "123".formatPhone(), null.formatPhone()))
        // From 10000 the value is shown in W and from 1000 in K, with one decimal that is dropped
        // when it is zero: 12345 gives "1.2W" and 1500 gives "1.5K"; below 1000 the text is kept,
        // and bad input gives "0".
        assertEquals(listOf("1.2W", "1W", "1.5K", "999.5", "0"), listOf("12345", "10000", "1500", "999.5", "x").map { it.formatKW() })
        // Rounding to one or two places drops trailing zeros: 0.15f rounds to "0.2" and 2.0
        // becomes "2".
        assertEquals(listOf("0.2", "2", "2.35", "2"), listOf(0.15f.keepScale1(), 2.0.keepScale1(), 2.345f.keepScale2(), 2.0.keepScale2()))
        assertEquals(listOf("零", "十二"), listOf(0.toChinese(), 12.toChinese()))
        // Only 0 to 12 convert; -1 and 13 both throw.
        listOf(-1, 13).forEach { n -> assertTrue(runCatching { n.toChinese() }.isFailure) }
        assertEquals(listOf("地理", "化学"), listOf(5.subjectIntConvertString(), 9.subjectIntConvertString()))
    }

    @Test
    fun downloadsAreSavedAndOpened() {
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        // Robolectric's media provider cannot close its own files on this JVM: take the bytes here.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), out)
        val src = File(app.cacheDir, "a.txt").apply { writeText("hello") }
        var path = ""
        // At the default SDK the copy goes through the Downloads collection, and the callback
        // receives its path under Download and the app name.
        DownloadUtils.writeToDownload(src, "b.txt") { path = it }
        assertEquals("hello", out.toString())
        assertTrue(path, path.contains("/Download/${AppUtils.getAppName()}/b"))
        // Before Android 10 the copy goes to the same folder on external storage, with storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // SDK_INT is a static final field; ReflectionHelpers overwrites it so that the
        // pre-Android-10 branch runs.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            DownloadUtils.writeToDownload(src, "b.txt") { path = it }
        } finally {
            // Set back to the SDK that these tests otherwise run at.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
        assertEquals(File(Environment.getExternalStorageDirectory(), "Download/${AppUtils.getAppName()}/b.txt").path, path)
        assertEquals("hello", File(path).readText())

        val viewer = ComponentName(app, "test.Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/png")
        })
        shadowOf(app).checkActivities(true)
        DownloadUtils.openFile(app, src.path)
        val open = shadowOf(app).nextStartedActivity
        // The file is opened through a content URI with the wildcard type.
        assertEquals("*/*", open.type)
        assertEquals("content", open.data!!.scheme)
    }

    @Test
    fun messageDialogsShowTheirTextsAndCallTheirListeners() {
        // With a null context nothing is shown, and null is returned.
        assertNull(ZZDialogUtil.showMessageDialog(null, "", "m", "ok"))
        assertNull(ZZDialogUtil.showOnlyMessageDialog(null, "m", "ok"))
        val clicks = mutableListOf<String>()
        val d = ZZDialogUtil.showMessageDialog(app, "标题", "内容", "好", { clicks += "p" }, "取消", { clicks += "n" })!!
        assertEquals(listOf("标题", "内容", "好", "取消"), listOf(R.id.message_title, R.id.message_message, R.id.message_positive, R.id.message_negative).map { d.text(it) })
        d.click(R.id.message_negative)
        assertFalse(d.isShowing)
        val one = ZZDialogUtil.showMessageDialog(app, "", "内容", "好", { clicks += "p" })!!
        // An empty title and the absence of a negative button leave both views hidden.
        assertEquals(listOf(null, null), listOf(one.text(R.id.message_title), one.text(R.id.message_negative)))
        one.click(R.id.message_positive)
        assertFalse(one.isShowing)
        // Each button closes its dialog and calls its own listener, recorded here in click order.
        assertEquals(listOf("n", "p"), clicks)
        assertEquals("知道了", ZZDialogUtil.showOnlyMessageDialog(app, "内容", "知道了")!!.text(R.id.message_positive))
        // Empty button text hides the only button.
        assertNull(ZZDialogUtil.showOnlyMessageDialog(app, "内容", "")!!.text(R.id.message_positive))
    }

    @Test
    fun logoutAndDeleteDialogsGateTheirActions() {
        var logouts = 0
        // Cancel closes the dialog without calling the listener; only confirm calls it, once.
        LogoutDialog(app) { logouts++ }.apply { show(); click(R.id.cancel_button) }
        assertEquals(0, logouts)
        val logout = LogoutDialog(app) { logouts++ }.apply { show(); click(R.id.confirm_button) }
        assertEquals(1, logouts)
        assertFalse(logout.isShowing)

        var deletes = 0
        val d = ZZDialogUtil.showDeleteDialog(app, "注销", "确定注销吗", "注销", { deletes++ }, "取消")!!
        // Confirming before the agreement box is ticked keeps the dialog open, calls nothing and
        // vibrates for 500 ms.
        d.click(R.id.message_positive)
        assertTrue(d.isShowing)
        assertEquals(0, deletes)
        assertEquals(500L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        d.click(R.id.agreement_textView)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, page.component!!.className)
        // The agreement link opens the logout page on the current server host in the app's web
        // screen.
        assertEquals(server.url() + "/h5/logout.html", page.getStringExtra("url"))
        d.findViewById<CheckBox>(R.id.agreement_checkBox)!!.isChecked = true
        // Once the box is ticked, confirm calls the listener once and closes the dialog.
        d.click(R.id.message_positive)
        assertFalse(d.isShowing)
        assertEquals(1, deletes)
        assertEquals("注销账号", DeleteAccountDialog.Builder(app).setTitle("注销账号").build().apply { show() }.text(R.id.message_title))
    }

    @Test
    fun countDownTicksEverySecondThenRestoresTheLabel() {
        // Counting from 3 disables the button and shows the seconds left, updated once a second.
        val b = ZZCountDownButton(app).apply { text = "获取验证码"; setMaxCount(3); startCount() }
        assertFalse(b.isEnabled)
        later(1000)
        assertEquals("(2s)重新获取", b.text.toString())
        later(500)
        // Started again mid-count at 1500 ms, the count is not reset: at 2000 ms it shows 1 s, the
        // same as an undisturbed run would.
        b.startCount()
        later(500)
        assertEquals("(1s)重新获取", b.text.toString())
        later(1000)
        // At 3000 ms the original label returns and the button is enabled again.
        assertEquals("获取验证码", b.text.toString())
        assertTrue(b.isEnabled)
        // Started again at once: the tick that reached zero leaves no second chain behind.
        b.startCount()
        later(1000)
        assertEquals("(2s)重新获取", b.text.toString())
        later(2000)
        assertEquals("获取验证码", b.text.toString())
        // Three more seconds change nothing, so no stray tick is still running.
        later(3000)
        assertEquals("获取验证码", b.text.toString())
    }

    @Test
    fun theHostIsReadBackAfterARestart() {
        HostManager.initHost("http://saved.example")
        // A restarted app: HostManager loaded afresh, its saved settings kept.
        val bytes = javaClass.classLoader!!.getResourceAsStream("com/brirarel/lib/net/HostManager.class")!!.readBytes()
        // defineClass gives a second copy of HostManager in a new loader, so its object starts
        // uninitialised and has to read the host back from saved settings.
        val restarted = object : ClassLoader(javaClass.classLoader) {
            val hostManager: Class<*> = defineClass(HostManager::class.java.name, bytes, 0, bytes.size)
        }.hostManager
        // The Kotlin object's INSTANCE field holds the new copy, and its getHost returns the host
        // saved earlier.
        assertEquals("http://saved.example", restarted.getMethod("getHost").invoke(restarted.getField("INSTANCE").get(null)))
    }
}
