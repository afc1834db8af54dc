/*
 * Plays one notification sound at a time from a started service driven by the companion helpers.
 * playSound passes the sound's int value as an extra, and onStartCommand turns it back into a
 * NotificationSound, drops any current player and starts a new one from its Uri. mMediaPlayer is
 * the only state, and it is cleared on completion, on error, on a start without the extra, or in
 * onDestroy, which destroy triggers by stopping the service.
 */
package com.pelvivia.calendar2015.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.model.enums.NotificationSound

class MediaPlayerService : Service() {

    /**
     * Null whenever nothing is playing; releaseMediaPlayer resets it, so calling release twice
     * does nothing the second time.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Initializes the media player for the played sound
     *
     * @param soundUri Uri of the sound to be played
     */
    private fun initMediaPlayer(soundUri: Uri?) {
        mMediaPlayer = MediaPlayer.create(this, soundUri)
        mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
            releaseMediaPlayer()
            // Returning false makes MediaPlayer also call the completion listener, whose release
            // then finds the field already null.
            false
        }

        mMediaPlayer!!.setOnCompletionListener { releaseMediaPlayer() }
        mMediaPlayer!!.start()
    }

    /**
     * Releases media player resources
     */
    private fun releaseMediaPlayer() {
        val mediaPlayer = mMediaPlayer
        mediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || !intent.hasExtra(SOUND_SEIL)) {
            releaseMediaPlayer()
            return super.onStartCommand(intent, flags, startId)
        }

        val soundValue = intent.getIntExtra(SOUND_SEIL, NotificationSound.Default.value)
        val sound = NotificationSound.fromValue(soundValue)

        try {
            // Releasing first means a second playSound cuts off the current sound instead of
            // overlapping it.
            releaseMediaPlayer()
            initMediaPlayer(sound.getUri(this))
        } catch (e: Exception) {
            releaseMediaPlayer()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {

        private const val SOUND_SEIL = "SOUND_SEIL"

        fun destroy(activity: Activity) {
            activity.stopService(Intent(activity, MediaPlayerService::class.java))
        }

        fun playSound(context: Activity, notificationSound: NotificationSound) {
            val intent = Intent(context, MediaPlayerService::class.java)
            intent.putExtra(SOUND_SEIL, notificationSound.value)
            context.startService(intent)
        }
    }
}
