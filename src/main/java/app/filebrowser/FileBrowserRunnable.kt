package app.filebrowser

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Posted to the UI thread by the media screens' share step when more than 100 files are picked:
 * tells the user to share fewer (nothing is shared). [kind] is the id the build gave this step
 * among the share runnables (which of the two size checks refused); the message is the same.
 * Dropped when [fragment] has no context any more.
 */
class FileBrowserRunnable(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {

    override fun run() {
        val context = fragment.context ?: return
        Toast.makeText(context, "Share fewer files", Toast.LENGTH_SHORT).show()
    }
}

/** The same step under the name the image/video list's share (ShareFilesCoroutine) posts it by. */
typealias PlayerControlsConfig = FileBrowserRunnable
