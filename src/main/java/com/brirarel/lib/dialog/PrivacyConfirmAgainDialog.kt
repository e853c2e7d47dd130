/*
 * Reuses showAgreements for its link text. Unlike AppPrivacyDialog it never calls
 * setCancelable(false), so back and outside taps close it just as refuse does.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBinding

/**
 * Asks once more for consent to the agreements; onAgree runs after agree closes it.
 */
class PrivacyConfirmAgainDialog(context: Context, private val onAgree: () -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentTextView.showAgreements("请阅读并同意", "后再登录")
        binding.agreeTextView.setOnClickListener {
            dismiss()
            onAgree()
        }
        // Refusing only closes the dialog, and the caller gets no signal.
        binding.refuseTextView.setOnClickListener { dismiss() }
    }
}
