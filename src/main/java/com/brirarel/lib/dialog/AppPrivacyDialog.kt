/*
 * Builds the first-launch consent dialog and the agreement text it shares with
 * PrivacyConfirmAgainDialog. showAgreements writes head text, then two tappable agreement titles
 * that each open AppWebActivity on an H5Url page, then tail text. AppPrivacyDialog fills that text
 * in onCreate and reports the choice to the listener from setPrivacyListener; without a listener,
 * a tap only dismisses.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogAppPricacyBinding
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

interface OnPrivacyListener {
    fun onRefuse()
    fun onAgree()
}

/** Text with links to the user agreement and the privacy policy pages. */
internal fun TextView.showAgreements(head: String, tail: String) {
    // One theme colour serves both links, and the false argument turns off the underline.
    val linkColor = ColorUtils.getColor(R.color.theme_color)
    SpanUtils.with(this).append(head)
        .append("《用户协议》").setClickSpan(linkColor, false) { AppWebActivity.openActivity(H5Url.用户协议, "用户协议") }
        .append("和")
        .append("《隐私政策》").setClickSpan(linkColor, false) { AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策") }
        .append(tail).create()
}

/**
 * First-launch consent: only agree or refuse close it.
 */
class AppPrivacyDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private var listener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAppPricacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back and outside taps can't close it, so the dialog ends only through one of the two
        // buttons.
        setCancelable(false)
        binding.contentTextView.showAgreements(
            "欢迎使用！我们依据最新的法律法规制定了",
            "，请您仔细阅读并充分理解。我们会使用您的位置信息为您和您的好友提供定位服务。点击“同意”即表示您已阅读并同意全部条款。"
        )
        binding.agreeTextView.setOnClickListener {
            // Dismisses first, so the listener runs with the dialog already closed.
            dismiss()
            listener?.onAgree()
        }
        binding.refuseTextView.setOnClickListener {
            dismiss()
            listener?.onRefuse()
        }
    }
}
