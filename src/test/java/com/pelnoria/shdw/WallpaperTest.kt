/*
 * Follows a built-in wallpaper from the list to the live wallpaper service. Tapping an item saves
 * the image, scaled to the screen size, under the app's files, records its path and starts the
 * system live-wallpaper chooser for LivePaperService. An unreadable file instead toasts a failure.
 * The PaperEngine is then drawn onto a tall and a wide bitmap through a proxy SurfaceHolder, and
 * each corner must match the source image's top-left colour. near() allows a difference of up to
 * 11 per colour channel and requires full opacity.
 */
package com.pelnoria.shdw

import android.Manifest
import android.app.AppOpsManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.SurfaceHolder
import com.blankj.utilcode.util.ScreenUtils
import com.brirarel.tracing.util.WallpaperUtils
import com.pelnoria.shdw.activity.WallpaperAdapter
import com.pelnoria.shdw.activity.WallpaperBean
import com.pelnoria.shdw.activity.WallpaperListActivity
import com.pelnoria.shdw.service.LivePaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.lang.reflect.Proxy
import kotlin.math.abs

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest : AppTest() {

    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { abs(it(expected) - it(actual)) < 12 } && Color.alpha(actual) == 255

    @Test
    fun builtInImageBecomesTheLiveWallpaper() {
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER)
        // No read or all-files access (its prompt is left unanswered): Robolectric's WallpaperManager does not load on SDK 35.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        val list = launch(WallpaperListActivity::class.java)
        // Drops every activity started while the list opened, so the first one read after the tap
        // is the chooser.
        while (shadowOf(app).nextStartedActivity != null) continue
        list.mDatabind.rvWallpaperList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, LivePaperService::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val file = File(app.filesDir, "wallpaper/wallpaper.jpg")
        assertEquals(file.absolutePath, WallpaperUtils.getWallpaper())
        val saved = BitmapFactory.decodeFile(file.path)
        // The saved file is decoded back: its size must equal the screen's, and its centre pixel
        // is compared with the source's top-left pixel.
        assertEquals(ScreenUtils.getScreenWidth() to ScreenUtils.getScreenHeight(), saved.width to saved.height)
        val source = BitmapFactory.decodeResource(app.resources, R.mipmap.wallpaper_image_1)
        assertTrue(near(source.getPixel(0, 0), saved.getPixel(saved.width / 2, saved.height / 2)))
        // An image that cannot be read ends the wait with a message and keeps the wallpaper.
        val rows = list.mDatabind.rvWallpaperList
        (rows.adapter as WallpaperAdapter).addData(1, WallpaperBean(File(app.cacheDir, "gone.jpg").path, 0))
        // addData inserts at position 1 without a layout pass, so the list is measured and laid
        // out again before that view holder can be found.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { toast() == "图片处理失败" }
        assertEquals(null, dialog())
        assertEquals(file.absolutePath, WallpaperUtils.getWallpaper())

        // setupService creates the service so onCreateEngine can run; the cast requires its engine
        // to be a PaperEngine.
        val engine = Robolectric.setupService(LivePaperService::class.java).onCreateEngine() as LivePaperService.PaperEngine
        // A 60×300 and a 300×60 surface test both orientations: all four corners must be covered
        // by the image rather than left blank.
        for (surface in listOf(Bitmap.createBitmap(60, 300, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888))) {
            val canvas = Canvas(surface)
            // The proxy answers lockCanvas with the test bitmap's canvas and null for every other
            // call, so draw paints straight into surface and may only call methods whose null
            // answer it can take.
            engine.draw(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, m, _ ->
                if (m.name == "lockCanvas") canvas else null
            } as SurfaceHolder)
            for ((x, y) in listOf(0 to 0, surface.width - 1 to 0, 0 to surface.height - 1, surface.width - 1 to surface.height - 1))
                assertTrue("$x,$y", near(source.getPixel(0, 0), surface.getPixel(x, y)))
        }
    }
}
