/*
 * Wallpaper service whose engine redraws on surface redraw requests and whenever it becomes
 * visible. Each draw decodes the file at the path from WallpaperUtils afresh. The companion
 * setWallpaper opens the live-wallpaper chooser for this component. Drawing does nothing when the
 * file cannot be decoded or the canvas cannot be locked.
 */
package com.pelnoria.shdw.service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.brirarel.tracing.util.WallpaperUtils
import kotlin.math.max

/**
 * Live wallpaper showing the image WallpaperUtils saved, scaled to cover the screen.
 */
class LivePaperService : WallpaperService() {

    companion object {
        /** Opens the system chooser on this wallpaper. */
        fun setWallpaper(context: Context) {
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, LivePaperService::class.java))
            )
        }
    }

    override fun onCreateEngine(): Engine = PaperEngine()

    inner class PaperEngine : Engine() {
        override fun onSurfaceRedrawNeeded(holder: SurfaceHolder) = draw(holder)

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) draw(surfaceHolder)
        }

        fun draw(holder: SurfaceHolder) {
            // Decoded on every draw and never cached; a null bitmap skips drawing and leaves the
            // surface as it was.
            val bitmap = BitmapFactory.decodeFile(WallpaperUtils.getWallpaper()) ?: return
            val canvas = holder.lockCanvas() ?: return
            // The larger of the two ratios makes the image cover the whole canvas and crops the
            // other axis. For example, a 1000x500 image on a 1080x1920 canvas gives max(1.08,
            // 3.84) = 3.84, so the image is drawn 3840 wide.
            val scale = max(canvas.width / bitmap.width.toFloat(), canvas.height / bitmap.height.toFloat())
            val matrix = Matrix().apply {
                setScale(scale, scale)
                // Centers the scaled image; with the numbers above the x offset is (1080 - 3840) /
                // 2 = -1380, trimming equal amounts from both sides.
                postTranslate((canvas.width - bitmap.width * scale) / 2, (canvas.height - bitmap.height * scale) / 2)
            }
            canvas.drawBitmap(bitmap, matrix, null)
            holder.unlockCanvasAndPost(canvas)
        }
    }
}
