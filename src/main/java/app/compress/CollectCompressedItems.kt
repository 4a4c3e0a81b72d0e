/*
 * Compresses each file in a list one after another and appends one CompressedItemModel per file to
 * the caller's result list, reporting percentage progress and finally the whole list through
 * callbacks on the main thread. Compression runs on the IO dispatcher. Missing or empty files get
 * an all-null entry, and a failed compression falls back to the original file.
 */
package app.compress

import app.files2.FileItem
import cleaner.FileSizeFormatter
import compressed.CompressedItemModel
import compressor.SilentCompressorXKotlin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity
import java.io.File

internal suspend fun collectCompressedItems(
    selectedItems: List<*>,
    filesToCompress: List<FileItem>,
    activity: CompressionActivity,
    result: MutableList<CompressedItemModel>,
    onProgress: (Int) -> Unit,
    onDone: (ArrayList<CompressedItemModel>) -> Unit,
) {
    // The percentage is based on selectedItems, not filesToCompress, so it reaches 100 only when
    // both lists have the same size.
    val total = selectedItems.size
    var processedCount = 0

    filesToCompress.forEach { fileItem ->
        try {
            // A null path throws here. The catch block then adds nothing, because its let block is
            // skipped.
            val compressedFile = File(fileItem.path!!)

            // Keeps one entry per file even when there is nothing to compress, using nulls for
            // every field.
            if (!compressedFile.exists() || compressedFile.length() <= 0L) {
                result.add(
                    CompressedItemModel(
                        compressedFile = null,
                        compressedSize = null,
                        mediaWidth = null,
                        mediaHeight = null
                    )
                )
            } else {
                val outputFile = withContext(Dispatchers.IO) {
                    SilentCompressorXKotlin.instance.compress(
                        activity,
                        compressedFile
                    )
                }
                result.add(
                    CompressedItemModel(
                        compressedFile = outputFile,
                        compressedSize = FileSizeFormatter.format(outputFile.length()),
                        mediaWidth = fileItem.imageWidth,
                        mediaHeight = fileItem.imageHeight
                    )
                )
            }

        } catch (e: Throwable) {
            // Any failure records the original file with its original size and dimensions instead.
            fileItem.path?.let {
                result.add(
                    CompressedItemModel(
                        File(it),
                        FileSizeFormatter.format(fileItem.size),
                        fileItem.imageWidth,
                        fileItem.imageHeight
                    )
                )
            }

        }

        // Counts failed and skipped files too, so progress still advances.
        processedCount++

        withContext(Dispatchers.Main) {
            // For example, 3 of 4 selected items processed gives 3/4 × 100 = 75.
            reportProgress(
                onProgress,
                ((processedCount.toFloat() / total) * 100).toInt()
            )
        }
    }

    withContext(Dispatchers.Main) {
        notifyCompressedItems(onDone, result)
    }
}
