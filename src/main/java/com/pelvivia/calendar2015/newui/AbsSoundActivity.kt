/*
 * Adds sound playback through MediaPlayerService. The sound is stopped whenever the screen pauses
 * or is destroyed.
 */
package com.pelvivia.calendar2015.newui

import androidx.databinding.ViewDataBinding

import com.pelvivia.calendar2015.model.enums.NotificationSound
import com.pelvivia.calendar2015.service.MediaPlayerService

abstract class AbsSoundActivity<T : ViewDataBinding> : AbsBindingActivity<T>() {

    fun playSound(notificationSound: NotificationSound) {
        MediaPlayerService.playSound(this, notificationSound)
    }

    fun stopPlaySound(){
        MediaPlayerService.destroy(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlaySound()
    }

    override fun onPause() {
        super.onPause()
        stopPlaySound()
    }

}
