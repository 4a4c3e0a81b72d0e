package media

import android.content.Context
import app.player.PlayerLauncher

/**
 * Starts the app's audio/video player on the playlist the caller published in SelectionHolder.
 */
object MediaLauncher {
    /** Opens the player at [position] of that playlist. */
    fun openPlayer(position: Int, context: Context) = PlayerLauncher.open(position, context)
}
