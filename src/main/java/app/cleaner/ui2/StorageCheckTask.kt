/*
 * Checks that the destination volume has room for the selected files, then runs either
 * NoSpaceContinuation or FileTransferJob on the main dispatcher. StorageCheckTask wraps
 * storageCheckTask as a suspend function type so it can serve as a coroutine body.
 */
package app.cleaner.ui2

import android.app.Activity
import android.os.StatFs
import app.files2.FileItem
import app.util2.getFileSize
import app.util2.withContextScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.storageCheckTask(activity: Activity,
               destPath: String,
               selectedFiles: ArrayList<FileItem>,
               fragment: FileListFragment,
               isLocalPath: Boolean,
               moveMode: Boolean,
               enforceOnDemand: Boolean) {
        // -1 marks free space as unknown; if StatFs throws, the value stays -1 and the transfer
        // starts without a space check.
        var freeSpace = -1L
        try {
            val stat = StatFs(destPath)
            val availableBlocks = stat.availableBlocksLong
            val blockSize = stat.blockSizeLong
            // For example, 4096-byte blocks with 1000 available give 4,096,000 bytes.
            freeSpace = blockSize * availableBlocks
        } catch (_: Exception) {
        }
        val sizes = ArrayList<Long>(selectedFiles.size)
        for (file in selectedFiles) {
            // Sizes are read one by one in the calling context, and requireContext throws if the
            // fragment is detached.
            sizes.add(fragment.requireContext().getFileSize(file, isLocalPath))
        }
        val required = sizes.sum()
        // Equal counts as too little: 4,096,000 bytes required with 4,096,000 free takes the
        // no-space branch.
        if (freeSpace != -1L && required >= freeSpace) {
            withContextScope(
                Dispatchers.Main,
                NoSpaceContinuation(activity, required, freeSpace, fragment, null)
            )
        } else {
            // isDeleting is set only on the transfer path; the no-space path leaves it unchanged.
            fragment.isDeleting = true
            // The inverted moveMode is passed, so this argument is true when moveMode is false.
            withContextScope(
                Dispatchers.Main,
                FileTransferJob(activity,
                    destPath,
                    selectedFiles, null,
                    fragment,
                    !moveMode,
                    enforceOnDemand,
                    isLocalPath)
            )
        }
    }

/**
 * The coroutine a paste launches: checks the destination's free space, then starts the copy or
 * move ([storageCheckTask]) in the launching scope. [continuation] is the slot the merged build
 * passes (always null).
 */
class StorageCheckTask(
    private val activity: Activity,
    private val destPath: String,
    private val selectedFiles: List<FileItem>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FileListFragment,
    private val isLocalPath: Boolean,
    private val moveMode: Boolean,
    private val enforceOnDemand: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The list is copied into a new ArrayList because storageCheckTask takes an ArrayList.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.storageCheckTask(
        activity, destPath, ArrayList(selectedFiles), fragment, isLocalPath, moveMode, enforceOnDemand
    )
}
