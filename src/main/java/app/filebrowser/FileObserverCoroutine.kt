/*
 * Runs DuplicateSelectionCoroutine for a FileListFragment on the view model's ioDispatcher and
 * suspends until it finishes.
 */
package app.filebrowser

import kotlinx.coroutines.withContext

internal class FileObserverCoroutine(
    private val context: FileListFragment,
) {
    suspend fun run() {
        withContext(context.viewModel.ioDispatcher) {
            DuplicateSelectionCoroutine(context).run()
        }

    }
}
