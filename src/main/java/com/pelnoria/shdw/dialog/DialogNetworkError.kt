/*
 * Network error dialog with two buttons. Each button runs its optional callback and then
 * dismisses, so a null callback leaves only the dismiss.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.brirarel.lib.databinding.DialogNetworkErrorBinding

class DialogNetworkError(
    context: Context,
    private val onCancel: (() -> Unit)? = null,
    private val onSureListener: (() -> Unit)? = null
) : Dialog(context) {
    /**
     * Inflated on first access, which happens in onCreate's setContentView, using the dialog's own
     * context.
     */
    private val binding: DialogNetworkErrorBinding by lazy { DialogNetworkErrorBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.btnSetting.setOnClickListener {
            onSureListener?.invoke()
            dismiss()
        }
    }
}
