package explorer

import app.files2.FileItemList
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread end of ClearPagesCoroutine: the model's selection (read as [selection]) is cleared
 * and published, then [onDone] runs.
 */
class ClearSelectionBlock(
    @JvmField val model: FilesModel,
    @JvmField val selection: FileItemList,
    @JvmField val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.clearSelection()
        onDone()
    }
}
