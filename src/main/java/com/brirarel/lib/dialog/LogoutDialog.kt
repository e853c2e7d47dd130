/*
 * Shows a full-width logout confirmation dialog, where confirm passes the tap to the caller's
 * listener and then dismisses, while cancel only dismisses.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogLogoutBinding

class LogoutDialog(context: Context, val listener:View.OnClickListener) : Dialog(context, R.style.Translucent_HALF) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            val wl = it.attributes
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = wl
        }

        binding.confirmButton.setOnClickListener {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener.onClick(it)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
