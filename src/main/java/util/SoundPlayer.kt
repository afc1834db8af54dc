package util

import android.content.Context
import android.media.MediaPlayer

/** Plays one of the app's sounds (res/raw, by name) for the Dart side. */
class SoundPlayer {
    internal var player: MediaPlayer? = null
        private set

    fun play(context: Context, file: String?) {
        release()
        val id = if (file == null) 0 else context.resources.getIdentifier(file, "raw", context.packageName)
        if (id == 0) return
        player = MediaPlayer.create(context, id)?.apply { start() }
    }

    fun stop() {
        player?.stop()
        release()
    }

    fun release() {
        player?.release()
        player = null
    }
}
