/*
 * Reports the music stream's volume to a callback whenever the system broadcasts a volume change,
 * passing the current level along with a maximum read once at construction.
 */
package app.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeChangeReceiver(
    playerControl: PlayerControlPanel,
    val listener: (Int, Int) -> Unit
) : BroadcastReceiver() {
    val audioManager = playerControl.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action is ignored, and the current level is read again on each broadcast.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            listener(currentVolume, maxVolume)
        }
    }
}
