/*
 * Plugs Glide, Luban and sandbox copying into PictureSelector. Images are loaded through Glide,
 * picked files larger than a threshold are compressed with Luban, and picked URIs are copied into
 * the sandbox so they can be read by path. Compression and copying report back through
 * OnKeyValueResultCallbackListener keyed by the source, so the selector can match each output to
 * its input. The storage reason banner is shared with PermissionTipsUtil, so it shows and hides
 * through the same single tipsView.
 */
package com.brirarel.lib.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** PictureSelector's image loading through Glide. */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        /**
         * The constructor is private, so this factory is the only way to get an engine; each call
         * returns a new instance.
         */
        fun createGlideEngine() = GlideEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override makes Glide decode at most maxWidth by maxHeight pixels instead of the full
        // image.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // centerCrop fills the whole cover view, cutting off edges rather than leaving empty bars.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pauses and later resumes all Glide requests tied to this context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}

/** Compresses picked images larger than ignoreSizeKb with Luban; a failure keeps the original. */
class LubanCompressFileEngine(private val ignoreSizeKb: Int) : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        // ignoreBy leaves files under ignoreSizeKb uncompressed; launch runs the work and answers
        // through the listener below.
        Luban.with(context).load(source).ignoreBy(ignoreSizeKb).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String, compressFile: File) {
                // Key is the source path, value the absolute path of the compressed file.
                call.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // The exception goes no further; it is neither logged nor passed on.
                call.onCallback(source, null)
            }
        }).launch()
    }
}

/** Copies a picked image into the app's sandbox so it can be read by path. */
class ZZSandboxEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener) {
        // Answers with srcPath as the key and the path returned by SandboxTransformUtils as the
        // value.
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}

/** Shows why PictureSelector asks for a permission while it asks. */
class ZZPermissionDescriptionListener : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // The storage reason is shown whatever permissions are in permissionArray; nothing shows
        // while the fragment has no activity.
        fragment.activity?.let { PermissionTipsUtil.show(it, Permission.存储权限.explain) }
    }

    override fun onDismiss(fragment: Fragment) {
        // Removes the single shared banner, so this also hides a banner shown by ZZPermissionUtil.
        PermissionTipsUtil.dismiss()
    }
}
