/*
 * Non-cancelable dialog that inflates DialogIsFriendBinding in onCreate, sets its window 284 dp
 * wide and closes only through its toRechargeTextView button.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.databinding.DialogIsFriendBinding
import com.brirarel.lib.R

/**
 * 已是好友
 */
class IsFriendDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogIsFriendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogIsFriendBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        window?.apply {
            attributes = attributes?.apply { width = SizeUtils.dp2px(284f) }
        }
        // Back key and outside touches are both ignored, so the button's dismiss is the only way
        // to close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mDatabind.toRechargeTextView.setOnClickListener {
            dismiss()
        }
    }
}
