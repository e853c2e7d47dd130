/*
 * Shows a three-column grid whose first cell opens a gallery picker and whose other cells are
 * wallpaper choices: bundled images, a picked image or a copy of the current system wallpaper.
 * Added choices go in at index 1, so the picker stays first. On start it asks for the wallpaper
 * permission, then the read permission, then copies the system wallpaper into the grid. Tapping a
 * choice scales and crops it to the screen, saves it as a JPEG, records its path and hands it to
 * the live-wallpaper service.
 */
package com.pelnoria.shdw.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.app.WallpaperManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelnoria.shdw.R
import com.pelnoria.shdw.databinding.ActivityWallpaperListBinding
import com.pelnoria.shdw.service.LivePaperService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.PermissionTipsUtil
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZPermissionUtil
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.tracing.util.WallpaperUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File
import android.graphics.drawable.Drawable

class WallpaperListActivity: BaseActivity<BaseViewModel, ActivityWallpaperListBinding>() {

    private val wallpaperAdapter = WallpaperAdapter()

    /**
     * The first entry has neither path nor resource and stands for the picker cell at position 0.
     * With the eight bundled images the list starts at nine entries, the count onResume checks
     * for.
     */
    private val wallPaperData: MutableList<WallpaperBean> by lazy {
        mutableListOf(
            WallpaperBean("", 0),
            WallpaperBean("", R.mipmap.wallpaper_image_1),
            WallpaperBean("", R.mipmap.wallpaper_image_2),
            WallpaperBean("", R.mipmap.wallpaper_image_3),
            WallpaperBean("", R.mipmap.wallpaper_image_4),
            WallpaperBean("", R.mipmap.wallpaper_image_5),
            WallpaperBean("", R.mipmap.wallpaper_image_6),
            WallpaperBean("", R.mipmap.wallpaper_image_7),
            WallpaperBean("", R.mipmap.wallpaper_image_8)
        )
    }

    /**
     * Resolved once, on first use, to whatever activity is on top at that moment. It supplies the
     * loading dialog and the files directory used for saved images.
     */
    internal val baseActivity by lazy { ActivityUtils.getTopActivity() as BaseActivity<*, *> }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvWallpaperList.adapter = wallpaperAdapter
        mDatabind.rvWallpaperList.layoutManager = GridLayoutManager(this, 3)

        checkSetPermission()

        mDatabind.titleLayout.titleTextView.text = "壁纸"
        mDatabind.titleLayout.backTextView.setOnClickListener {
            onBackPressed()
        }
        // Position 0 is always the picker, because every insertion goes to index 1 and pushes the
        // other choices down.
        wallpaperAdapter.setOnItemClickListener { _, _, i ->
            if (i == 0) {
                selectPicture()
            } else {
                applyWallpaper(wallpaperAdapter.getItem(i))
            }
        }

        wallpaperAdapter.setNewInstance(wallPaperData)
    }

    /**
     * Builds a new scope for each tap. Its handler dismisses the loading dialog and shows an error
     * toast if decoding, scaling or saving throws.
     */
    private fun applyWallpaper(item: WallpaperBean) {
        // A failure inside the coroutine ends the loading dialog and is told to the user.
        val scope = CoroutineScope(CoroutineExceptionHandler { _, _ ->
            baseActivity.dismissLoading()
            ZZToast.showError("图片处理失败")
        })
        // Runs on Main so the dialog and the service call touch the UI thread, while bitmap work
        // moves to IO.
        scope.launch(Dispatchers.Main) {
            baseActivity.showLoading("图片处理中...")
            val file = withContext(Dispatchers.IO) {
                // A path wins over a resource id. With neither, the block returns null, the dialog
                // is dismissed and nothing is applied.
                val bitmap = if (item.path.isNotEmpty()) {
                    ZZWebImage.getBitmap(item.path)
                } else if (item.resDrawable != 0) {
                    BitmapFactory.decodeResource(resources, item.resDrawable)
                } else {
                    null
                } ?: return@withContext null
                val width = ScreenUtils.getScreenWidth()
                val height = ScreenUtils.getScreenHeight()
                // Takes the larger of the two ratios so the scaled image covers the screen in both
                // directions (center crop). For example, a 1080x2400 screen and a 2000x2000 bitmap
                // give 0.54 and 1.2, so the bitmap becomes 2400x2400.
                val screenScale = (width.toFloat() / bitmap.width).coerceAtLeast(height.toFloat() / bitmap.height)
                val tempBitmap = ImageUtils.scale(bitmap, screenScale, screenScale)
                // Cuts the centered screen-sized area. In the example above, x = (2400-1080)/2 =
                // 660 and y = 0, which gives 1080x2400.
                val newBitmap = ImageUtils.clip(tempBitmap, (tempBitmap.width - width) / 2, (tempBitmap.height - height) / 2, width, height)
                // The same file name is used each time, so every apply overwrites the previous
                // result.
                val file = File(baseActivity.filesDir, "wallpaper/wallpaper.jpg")
                ImageUtils.save(newBitmap, file, Bitmap.CompressFormat.JPEG)
                file
            }
            baseActivity.dismissLoading()
            if (file != null) {
                // The path is stored before the service starts so the service can find the image.
                WallpaperUtils.saveWallpaper(file.absolutePath)
                LivePaperService.setWallpaper(this@WallpaperListActivity)
            }
        }
    }

    /**
     * Fallback used when copying the system wallpaper fails after the read permission is granted.
     * It asks for storage permission and tries once more; a second failure is only logged.
     */
    private fun applyFileManager() {
        ZZPermissionUtil.requestPermission(Permission.存储权限, null, null, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                try {
                    val path = getCurrentWallpaper()
                    if (path != null) {
                        wallpaperAdapter.addData(1, WallpaperBean(path, 0))
                    }
                } catch (e: Exception) {
                    LogUtils.e("系统壁纸加载失败")
                }
            }

            override fun onDenied() {
            }
        })
    }

    /**
     * Copies the current system wallpaper into the files directory and returns its path. It
     * returns null when there is no drawable. Exceptions are not caught here; every caller wraps
     * the call in try/catch.
     */
    private fun getCurrentWallpaper(): String? {
        val wallpaperDrawable: Drawable? = WallpaperManager.getInstance(this).drawable
        if (wallpaperDrawable != null) {
            // 保存
            val file = File(baseActivity.filesDir, "wallpaper/system.jpg")
            ImageUtils.save(ImageUtils.drawable2Bitmap(wallpaperDrawable), file, Bitmap.CompressFormat.JPEG)
            return file.absolutePath
        }
        return null
    }

    companion object {
        fun openActivity() {
            ActivityUtils.startActivity(WallpaperListActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only while the list still holds its nine starting entries, so a return to this
        // screen does not add the system wallpaper twice. After any insertion, including a picked
        // image, it is skipped. Failures are ignored.
        if (wallpaperAdapter.itemCount == 9 && hasPermission()) {
            try {
                val path = getCurrentWallpaper()
                if (path != null) {
                    wallpaperAdapter.addData(1, WallpaperBean(path, 0))
                }
            } catch (e: Exception) {
            }
        }
    }

    // 检查存储读取权限
    private fun hasPermission(): Boolean {
        // On Android 11 and later this checks for all-files access rather than a read permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")
            } else {
                PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")
            }
        }
    }

    private fun selectPicture() {
        // Allows a single image and returns it right after it is tapped. The compress engine is
        // built with 5 * 1024.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine()).setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1).isDirectReturnSingle(true).setCompressEngine(LubanCompressFileEngine(5 * 1024))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Takes the first result's path. The picked image is added as a choice but is
                    // not applied until tapped.
                    val path = result[0]?.availablePath!!
                    wallpaperAdapter.addData(1, WallpaperBean(path, 0))
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Start of the permission chain. Only a grant goes on to the read permission. A denial shows a
     * dialog that can open the app's settings, and both of its buttons dismiss the permission tip.
     */
    private fun checkSetPermission() {
        ZZPermissionUtil.requestPermission(Permission.壁纸设置, null, null, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                checkRWPermission()
            }

            override fun onDenied() {
                ZZDialogUtil.showMessageDialog(baseActivity, "壁纸设置提示", "请打开动态壁纸设置权限，权限管理->其他权限->动态壁纸服务", "前往设置", {
                    PermissionUtils.launchAppDetailsSettings()
                    PermissionTipsUtil.dismiss()
                }, "取消", {
                    PermissionTipsUtil.dismiss()
                })
            }
        })
    }

    /**
     * On grant, the current system wallpaper is added at index 1. If copying it throws, the
     * storage-permission path is tried instead. A denial does nothing.
     */
    private fun checkRWPermission() {
        ZZPermissionUtil.requestPermission(Permission.读取权限, null, null, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                try {
                    val path = getCurrentWallpaper()
                    if (path != null) {
                        wallpaperAdapter.addData(1, WallpaperBean(path, 0))
                    }
                } catch (e: Exception) {
                    applyFileManager()
                }
            }

            override fun onDenied() {
            }
        })
    }

}
