/*
 * Removes the given pages from the shared stored items on the calling dispatcher, then switches to
 * the main thread to run RemoveDoneBlock with the callback.
 */
package explorer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.StoredItems
import util.States

class RemovePagesCoroutine(
    @JvmField val pages: List<Any?>,
    @JvmField val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (States.read(FilesModel.stored) as StoredItems?)?.items?.removeAll(pages)
        // This is reached even when no stored items exist, in which case nothing was removed.
        withContext(Dispatchers.Main, RemoveDoneBlock(onDone))
    }
}
