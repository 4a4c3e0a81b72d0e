/*
 * Walks the given file models, queuing each name in the activity's pendingList, and for each sized
 * model that is neither an .apk path nor an excluded type, clears its selection, adds its size to
 * the activity's trashedSize and appends it to trashedItems. Only after the loop does it switch to
 * the main dispatcher and run LoaderCoroutine with the same activity and callback, so the totals
 * and list are complete before that step starts.
 */
package app.cleanup

import cleaner.FileSizeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class CleanUpFilesCoroutine(
    private val cleanUpCpPath: ArrayList<AllFilesModel>,
    private val cleanUpActivity: CleanUpActivity,
    private val cleanUpCallBack: (Any?) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator2: Iterator<AllFilesModel> = cleanUpCpPath.iterator()
        while (iterator2.hasNext()) {
            val fileModel = iterator2.next()
            val pathKey = fileModel.getFileName()
            // Names are queued before the skip checks, so skipped files still reach pendingList.
            if (pathKey != null) cleanUpActivity.pendingList.add(pathKey)

            val fileSize = fileModel.getFile_size()
            if (fileSize != null) {
                val selectedSize = fileSize.toLong()
                fileModel.setFile_size(selectedSize)
                val filePath = fileModel.getFilePath()
                if (filePath != null && filePath.endsWith(".apk", false) || fileModel.getFile_type() in FileSizeFormatter.excludedTypes) {
                    continue
                }
                fileModel.setItemSelected(false)
                // Running total example: a trashedSize of 1000 plus a 250-byte file gives 1250.
                val hashKey = cleanUpActivity.trashedSize + selectedSize
                cleanUpActivity.trashedSize = hashKey
                fileModel.setFile_size(selectedSize)
                runCatching {
                    cleanUpActivity.trashedItems.add(fileModel)
                }
            }
        }
        withContext(Dispatchers.Main) {
            LoaderCoroutine(
                cleanUpActivity,
                cleanUpCallBack
            ).invoke(this)
        }
    }
}
