package app.player

import android.content.Context
import android.content.Intent
import app.imageviewer.SelectionHolder

/**
 * Opens the video/audio player on the playlist published in [PlaylistHolder] (the list the
 * player reads), at [position].
 */
object PlayerLauncher {
    /** The player screen, named so the launchers build before the player does. */
    private const val PLAYER_ACTIVITY =
        "myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal"

    @JvmStatic
    fun open(position: Int, context: Context) {
        val intent = Intent().setClassName(context, PLAYER_ACTIVITY)
            .putExtra("EXTRA_POSITION", position)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/** The same launcher under the name the media lists use. */
typealias MediaPlayerLauncher = PlayerLauncher

/** The player's playlist: the paths the player pages through. */
object PlaylistHolder {
    @Suppress("UNCHECKED_CAST")
    var paths: List<String>
        get() = SelectionHolder.selectedPaths as List<String>
        set(value) {
            SelectionHolder.selectedPaths = ArrayList(value)
        }
}
