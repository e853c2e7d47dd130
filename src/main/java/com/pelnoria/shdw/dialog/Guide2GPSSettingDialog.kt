/*
 * Prompt that sends the user to the system location settings screen; outside taps don't close it,
 * but back press still can.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import com.pelnoria.shdw.databinding.DialogGuide2LocationSettingBinding

/**
 * 引导去设置GPS定位服务
 */
class Guide2GPSSettingDialog(context: Context) : Dialog(context) {
    private val binding: DialogGuide2LocationSettingBinding by lazy {
        DialogGuide2LocationSettingBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)

        binding.closeTextView.setOnClickListener {
            dismiss()
        }
        binding.openTextView.setOnClickListener {
            dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // 如果系统能够处理这个intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
