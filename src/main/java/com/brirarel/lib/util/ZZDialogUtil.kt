/*
 * Builds and shows confirmation dialogs from either plain strings or string resource ids, with
 * every method following the same path. A null context returns null before any dialog is created.
 * Otherwise the dialog is set up through chained setters, and both of its cancel flags are set
 * from canCancel before it is shown. A window failure during show is printed rather than thrown,
 * and the dialog is returned either way, so a caller can end up holding a dialog that never
 * appeared.
 */
package com.brirarel.lib.util

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import com.brirarel.lib.dialog.DeleteAccountDialog
import com.brirarel.lib.dialog.ZZDialog
import com.brirarel.lib.dialog.ZZMessageDialog

object ZZDialogUtil {

    /**
     * 展示一个带确定-取消的对话框
     */
    fun showMessageDialog(
        context: Context?,
        title: String,
        message: CharSequence,
        positive: String,
        pListener: ((View) -> Unit)? = null,
        negative: String? = null,
        nListener: ((View) -> Unit)? = null,
        alwaysCenter: Boolean = true,
        canCancel: Boolean = false
    ): ZZDialog? {
        // This is the only way these methods return null, so a null result always means no dialog
        // was built.
        if (context == null) return null
        val dialog = ZZDialog(context)
        dialog.setTitleText(title)
            .setMessage(message, alwaysCenter)
            .setPositive(positive, object : ZZDialog.OnClickListener {
                override fun onClick(view: View) {
                    pListener?.invoke(view)
                }
            })
            .setNegative(negative, object : ZZDialog.OnClickListener {
                override fun onClick(view: View) {
                    nListener?.invoke(view)
                }
            })
        // Both flags follow canCancel, so with the default false neither an outside touch nor the
        // back key dismisses the dialog.
        dialog.setCanceledOnTouchOutside(canCancel)
        dialog.setCancelable(canCancel)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * 只有一个按钮的对话框
     */
    fun showOnlyMessageDialog(
        context: Context?,
        message: CharSequence,
        positive: String,
        pListener: ((View) -> Unit)? = null,
        alwaysCenter: Boolean = true,
        canCancel: Boolean = false
    ): ZZMessageDialog? {
        if (context == null) return null
        val dialog = ZZMessageDialog(context)
        dialog.setMessage(message, alwaysCenter)
            .setPositive(positive, object : ZZMessageDialog.OnClickListener {
                override fun onClick(view: View) {
                    pListener?.invoke(view)
                }
            })
        dialog.setCanceledOnTouchOutside(canCancel)
        dialog.setCancelable(canCancel)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * 删除账号的对话框
     */
    fun showDeleteDialog(
        context: Context?,
        title: String,
        message: CharSequence,
        positive: String,
        pListener: ((View) -> Unit)? = null,
        negative: String? = null,
        nListener: ((View) -> Unit)? = null,
        alwaysCenter: Boolean = true,
        canCancel: Boolean = false
    ): DeleteAccountDialog? {
        if (context == null) return null
        // This mirrors showMessageDialog step for step and differs only in building a
        // DeleteAccountDialog.
        val dialog = DeleteAccountDialog(context)
        dialog.setTitleText(title)
            .setMessage(message, alwaysCenter)
            .setPositive(positive, object : DeleteAccountDialog.OnClickListener {
                override fun onClick(view: View) {
                    pListener?.invoke(view)
                }
            })
            .setNegative(negative, object : DeleteAccountDialog.OnClickListener {
                override fun onClick(view: View) {
                    nListener?.invoke(view)
                }
            })
        dialog.setCanceledOnTouchOutside(canCancel)
        dialog.setCancelable(canCancel)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * 展示一个带确定-取消的对话框
     */
    fun showMessageDialog(
        context: Context?,
        @StringRes title: Int = 0,
        @StringRes message: Int = 0,
        @StringRes positive: Int = 0,
        pListener: ZZDialog.OnClickListener? = null,
        @StringRes negative: Int = 0,
        nListener: ZZDialog.OnClickListener? = null,
        alwaysCenter: Boolean = true,
        canCancel: Boolean = false
    ): ZZDialog? {
        if (context == null) return null
        val dialog = ZZDialog(context)
        // Every id goes through checkId, so an id left at its default 0 becomes an empty string.
        // The listeners are already of the dialog's interface type and are passed on without
        // wrapping.
        dialog.setTitleText(checkId(context, title))
            .setMessage(checkId(context, message), alwaysCenter)
            .setPositive(checkId(context, positive), pListener)
            .setNegative(checkId(context, negative), nListener)

        dialog.setCanceledOnTouchOutside(canCancel)
        dialog.setCancelable(canCancel)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * Only positive ids are resolved. For example, title = 0 gives "", while a positive id is
     * looked up through context.getString.
     */
    private fun checkId(context: Context, @StringRes id: Int) =
        if (id > 0) context.getString(id) else ""
}
