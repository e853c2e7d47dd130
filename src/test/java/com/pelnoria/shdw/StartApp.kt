/*
 * Runs the app from its launcher entry and writes each screen it reaches to target/screens, named
 * after the activity's simple class name. screen() draws the activity's window and, if a dialog is
 * showing, draws that dialog centred on top, so the privacy and home-screen dialogs appear in the
 * images.
 */
package com.pelnoria.shdw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.brirarel.lib.R
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the manifest's launcher activity against the stand-in
 * server, agrees to the privacy dialog and reaches the home screen, saving each screen as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private fun screen(activity: Activity) {
        println("screen: " + activity.javaClass.simpleName)
        val root = activity.window.decorView
        // The window must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            // A dialog has its own window and decor view, so it is drawn centred over the
            // activity's bitmap rather than where the system would place it.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        File("target/screens").mkdirs()
        File("target/screens/${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun start() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val start = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screen(start)
        dialog()!!.click(R.id.agree_textView)
        waitUntil { start.isFinishing }
        val home = launchNext()
        // The home screen is captured only once its first dialog has appeared.
        waitUntil { dialog() != null }
        screen(home)
    }
}
