/*
 * Empties the model's current selection in place on the calling dispatcher. It then switches to
 * the main thread to run ClearSelectionBlock with the model, the same list object and the
 * callback.
 */
package explorer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.SelectionList
import util.States

class ClearPagesCoroutine(
    @JvmField val model: FilesModel,
    @JvmField val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the state holds null or a value that is not a
        // SelectionList.
        val selection = States.read(model.selection) as SelectionList
        // An empty selection returns here, so onDone is never passed on and nothing is dispatched
        // to the main thread.
        if (selection.isEmpty()) {
            return
        }
        selection.clear()
        withContext(Dispatchers.Main, ClearSelectionBlock(model, selection, onDone))
    }
}
