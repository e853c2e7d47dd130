/*
 * Copies files into the public Download/<app name> folder and hands back where they landed. It
 * also reads a content Uri's display name, opens a file path in a viewer app, and finds the
 * MediaStore Downloads Uri for a relative path. On Android Q and later the copy goes through a
 * MediaStore insert; on older versions it asks for storage permission and then copies directly.
 * Both branches share savePath, and both give onSave an absolute path.
 */
package com.brirarel.lib.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.InputStream

object DownloadUtils {

    /**
     * Built on first use from the app name; for an app named "Foo" it is "Download/Foo". It serves
     * as the MediaStore RELATIVE_PATH on Q+ and as a folder under external storage before Q.
     */
    private val savePath: String by lazy {
        "Download/" + AppUtils.getAppName()
    }

    /**
     * 保存文件到 download 文件夹
     */
    fun writeToDownload(srcFile: File, fileName: String, onSave: ((String) -> Unit)) {
        // On Q+ onSave runs at once, on the calling thread. Before Q it runs only from the
        // permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The stream opened here is closed by the private overload's use block.
            onSave.invoke(writeToDownload(fileName, srcFile.inputStream()))
        } else {
            ZZPermissionUtil.requestPermission(
                Permission.存储权限,
                explain = "我们需要您授予文件存储权限，才能保存文件到您的磁盘中，下载成功后，您可以随时查看不再消耗流量",
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Before Q the copy goes to the same Download/<app name> folder on external
                        // storage, and an existing file there is overwritten.
                        val file = File(Environment.getExternalStorageDirectory(), "$savePath/$fileName")
                        srcFile.copyTo(file, true)
                        onSave.invoke(file.absolutePath)
                    }

                    // On denial nothing is copied and onSave is never invoked.
                    override fun onDenied() {
                    }
                })
        }
    }

    /**
     * 保存文件到 download 文件夹
     */
    private fun writeToDownload(fileName: String, inputStream: InputStream): String {
        // Uses the application context from Utils, so callers pass no Context.
        val context = Utils.getApp()
        val contentValues = ContentValues().apply {
            // These two columns decide where the new Downloads row lives and what it is named.
            put(MediaStore.MediaColumns.RELATIVE_PATH, savePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        }

        val resolver = context.contentResolver
        val downloadUri =
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        val outputStream = resolver.openOutputStream(downloadUri!!)!!
        // The outer use closes the input and the inner use closes the buffered output, which
        // flushes on close. A 2500-byte file is written as chunks of 1024, 1024 and 452 bytes, and
        // the loop stops when read returns -1.
        inputStream.use { input ->
            outputStream.buffered().use { output ->
                val buffer = ByteArray(1024)
                var count: Int
                while ((input.read(buffer).also { count = it }) != -1) {
                    output.write(buffer, 0, count)
                }
            }
        }
        // Turns the content Uri back into a file path, so both branches give onSave the same kind
        // of value.
        return UriUtils.uri2File(downloadUri).absolutePath
    }

    /**
     * 获取 uri 的文件名称
     */
    fun getFileName(context: Context, uri: Uri): String {
        // Returns "" when the query gives no cursor. The use block closes the cursor otherwise.
        return context.contentResolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
        )?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            // Reads DISPLAY_NAME from the first row only.
            val name = cursor.getString(columnIndex)
            cursor.close()
            name
        } ?: ""
    }

    /**
     * 打开文件
     */
    fun openFile(context: Context, path: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets a non-Activity context start the viewer. The read grant lets the viewer
        // open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = UriUtils.file2Uri(File(path))
        // If the path cannot be turned into a Uri, an error toast is shown and nothing is
        // launched.
        if (uri == null) {
            ZZToast.showError("打开文件失败")
            return
        }
        val type = context.contentResolver.getType(uri) ?: "*/*"
        intent.setDataAndType(uri, type)
        // 找不到能处理该类型的应用时，改用 */* 再次打开
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setDataAndType(uri, "*/*")
            context.startActivity(intent)
        }
    }

    /**
     * 根据文件路径获取uri
     */
    fun getFileUri(context: Context, path: String): Uri? {
        // 文件路径预处理
        val projection = arrayOf(
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads._ID,
            MediaStore.Downloads.RELATIVE_PATH
        )
        // "Download/App/a.pdf" splits into relativePath "Download/App" and displayName "a.pdf". A
        // path with no "/" puts the whole string in both.
        val relativePath = path.substringBeforeLast("/")
        val displayName = path.substringAfterLast("/")
        val selection = "${MediaStore.Downloads.RELATIVE_PATH} LIKE ? AND ${MediaStore.Downloads.DISPLAY_NAME} = ?"
        // The % on both sides matches any stored relative path that contains relativePath, while
        // the name must match exactly. Only the first matching row is used.
        val selectionArgs = arrayOf("%$relativePath%", displayName)
        // 创建查询
        val query = context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        // 检查查询
        query?.use { cursor ->
            if (cursor.moveToFirst()) {
                // An _ID of 42 gives the Uri EXTERNAL_CONTENT_URI/42.
                val columnIndex = cursor.getColumnIndex(MediaStore.Downloads._ID)
                // 获取 uri
                return Uri.withAppendedPath(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    cursor.getLong(columnIndex).toString()
                )
            }
        }

        // Reached when the cursor is null or has no matching row.
        return null
    }
}
