/*
 * Plays the alarm from a raw resource on the application context, holding one player at a time.
 */
package com.pelnoria.shdw.activity

import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils
import com.pelnoria.shdw.R

/** The alarm sound of a call for help, looping until stopped. */
object EmergencyUtil {
    private var player: MediaPlayer? = null

    fun startAlarm() {
        // Stops and releases any earlier player first, so repeated starts never overlap.
        stopAlarm()
        // create returns null if the sound cannot be prepared, which leaves player null.
        player = MediaPlayer.create(Utils.getApp(), R.raw.alarm)?.apply {
            isLooping = true
            start()
        }
    }

    fun stopAlarm() {
        player?.run {
            stop()
            release()
        }
        player = null
    }
}
