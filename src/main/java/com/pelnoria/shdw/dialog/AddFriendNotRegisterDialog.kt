/*
 * Notice dialog 284 dp wide whose toRechargeTextView button is the only way out; that button
 * simply closes it.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.databinding.DialogNotRegisterBinding
import com.brirarel.lib.R

/**
 * 未注册
 */
class AddFriendNotRegisterDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogNotRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogNotRegisterBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.apply {
            attributes = attributes?.apply { width = SizeUtils.dp2px(284f) }
        }
        //设置内容
        initView()
    }

    private fun initView() {
        // With back press and outside taps both turned off, the user has to press the button, so
        // the notice can't be skipped by accident.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mDatabind.toRechargeTextView.setOnClickListener {
            dismiss()
        }
    }
}
