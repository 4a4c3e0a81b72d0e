package app.cleaner.ui2

import android.view.View

/**
 * Posted by the documents screen after a list is shown: hides the loading spinner ([kind] 0, the
 * only kind the screen posts).
 */
class PostDisplayRunnable(
    @JvmField val kind: Int,
    @JvmField val fragment: StorageDocsFragment
) : Runnable {
    override fun run() {
        fragment.binding.progress.visibility = View.GONE
    }
}
