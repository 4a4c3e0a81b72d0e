package ui

import android.view.View
import android.widget.ProgressBar
import app.cleaner.ui2.StorageDocsFragment

/**
 * Shows a delete's [progress] (percent) on the documents screen's deletion panel; at 100 the panel
 * is hidden. Posted to the UI thread by the delete callback.
 */
class ProgressRunnable(
    @JvmField val progress: Int,
    @JvmField val fragment: StorageDocsFragment
) : Runnable {
    override fun run() {
        val panel = fragment.binding.deleteProgressBar
        (panel.f as ProgressBar).progress = progress
        if (progress == 100) {
            panel.c.visibility = View.GONE
        }
    }
}
