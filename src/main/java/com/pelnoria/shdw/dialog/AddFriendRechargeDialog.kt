/*
 * Dialog that offers a non-VIP user the recharge screen. One button opens AppRechargeActivity and
 * closes the dialog; the other only closes it. Back press and outside taps are turned off, and the
 * window width is fixed at 284 dp.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.databinding.DialogAddFriendRechargeBinding
import com.brirarel.lib.R

/**
 * 非vip
 */
class AddFriendRechargeDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogAddFriendRechargeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAddFriendRechargeBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.apply {
            attributes = attributes?.apply { width = SizeUtils.dp2px(284f) }
        }
        //设置内容
        initView()
    }

    private fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mDatabind.toRechargeTextView.setOnClickListener {
            // The recharge screen is started first and the dialog dismissed right after, so
            // returning from that screen does not show this dialog again.
            ActivityUtils.startActivity(AppRechargeActivity::class.java)
            dismiss()
        }
        mDatabind.cancelTextView.setOnClickListener {
            dismiss()
        }
    }
}
