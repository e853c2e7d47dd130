/*
 * Full-width alarm dialog that, while visible, plays an alarm at full music volume and pulses an
 * image. onStart and onStop form a pair: each start raises the volume, calls
 * EmergencyUtil.startAlarm and begins the animation; each stop calls EmergencyUtil.stopAlarm and
 * cancels the animation. Only the stop button closes it.
 */
package com.pelnoria.shdw.dialog

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

import com.blankj.utilcode.util.VolumeUtils
import com.pelnoria.shdw.activity.EmergencyUtil
import com.pelnoria.shdw.databinding.DialogBurglarAlarmBinding
import com.brirarel.lib.R

/**
 * 有人破坏
 */
class BurglarAlarmDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogBurglarAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogBurglarAlarmBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        //设置内容
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Sets STREAM_MUSIC to its maximum level; FLAG_PLAY_SOUND makes the system play its
        // volume-change tone.
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND)
        EmergencyUtil.startAlarm()
        startAnimal()
    }

    override fun onStop() {
        super.onStop()
        EmergencyUtil.stopAlarm()
        stopAnimal()
    }

    //圆圈由小变大的动画
    private fun startAnimal() {
        // Scales from 72% to full size around the view's centre, e.g. a 100 px image grows from 72
        // px to 100 px over 800 ms, then jumps back and repeats until cancelled.
        val animation = ScaleAnimation(
            0.72f, 1.0f, 0.72f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 800L
        animation.interpolator = DecelerateInterpolator()
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE

        mDatabind.burglarImageView.startAnimation(animation)
    }

    private fun stopAnimal() {
        // The ?. skips the cancel when no animation is attached to the view.
        mDatabind.burglarImageView.animation?.run {
            cancel()
        }

    }

    private fun initView() {
        window?.apply {
            attributes = attributes?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mDatabind.stopTextView.setOnClickListener {
            dismiss()
        }
    }
}
