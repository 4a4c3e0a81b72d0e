package app.compress

import app.files2.FileItem
import compressed.CompressedItemModel
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity
import providers.ValueTransformer
import java.io.File
import kotlin.coroutines.Continuation

/*
 * The forms the compression screen's Java code uses for collectCompressedItems and its helpers.
 */

/**
 * The compress button's job, as the Java click listener builds it: runs [collectCompressedItems]
 * over [filesToCompress], reporting percent done to [onProgress] and the results to [onDone]
 * (both the screen's callbacks).
 */
class CollectCompressedItems(
    private val selectedItems: List<*>,
    private val filesToCompress: List<FileItem>,
    private val activity: CompressionActivity,
    private val result: MutableList<CompressedItemModel>,
    private val onProgress: ValueTransformer,
    private val onDone: ValueTransformer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val job: suspend () -> Unit = {
        collectCompressedItems(
            selectedItems,
            filesToCompress,
            activity,
            result,
            { percent -> onProgress.transform(percent) },
            { items -> onDone.transform(items) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (job as (Continuation<Unit>) -> Any?).invoke(continuation)
}

/** A result entry under the names the job uses (the model's constructor is Java). */
internal fun CompressedItemModel(
    compressedFile: File?,
    compressedSize: String?,
    mediaWidth: Int?,
    mediaHeight: Int?
): CompressedItemModel = compressed.CompressedItemModel(compressedFile, compressedSize, mediaWidth, mediaHeight)

/** Passes the percent done to the screen's progress callback. */
internal fun reportProgress(onProgress: (Int) -> Unit, percent: Int) {
    onProgress(percent)
}
