package app.player

import android.content.Context

/**
 * Opens the player at [position] of the playlist already published in [PlaylistHolder] /
 * SelectionHolder.
 */
fun openVideoPlayer(position: Int, context: Context) = PlayerLauncher.open(position, context)
