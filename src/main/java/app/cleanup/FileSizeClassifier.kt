/*
 * Sorts scanned files into the residual list of the clean-up screen, then switches to the main
 * thread to refresh that section. Every file name is added to pendingList. A file with a known
 * size has a zero size raised to 4000. Unless it is an .apk file or of an excluded type, the file
 * is then marked selected and added to the activity's residual total and to both residual lists.
 */
package app.cleanup

import cleaner.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class FileSizeClassifier(
    private val items: java.util.ArrayList<AllFilesModel>,
    private val activity: CleanUpActivity,
    private val callback: (Boolean) -> Unit
) {

    suspend fun run() {

        items.forEach { item ->

            val file = item

            file.fileName?.let { activity.pendingList.add(it) }

            val size = file.file_size

            if (size != null) {

                var size2 = size

                // Empty files are counted with a minimal size
                if (size2 == 0.toLong()) {
                    // For example, a 0-byte file is stored and counted as 4000 bytes. The new size
                    // is written back even when the file is skipped afterwards.
                    size2 += 4000.toLong()
                }

                file.apply {
                    file_size = size2.toLong()
                }

                // The match is case-sensitive, so a path ending in .APK is not treated as an apk
                // here.
                val ext =
                    (file.filePath.toString().endsWith(
                        ".apk",
                        ignoreCase = false
                    ))

                if (!ext) {

                    if (!FileSizeFormatter.excludedTypes.contains(
                            file.file_type
                        )
                    ) {


                        // Only in this branch is the size added to residualSize, and only here is
                        // the item appended to residualItems and residualFiles.
                        kotlin.runCatching {

                            val imageItem = file

                            imageItem.apply {
                                itemSelected = true
                                activity.residualSize += size2

                                file_size = size2.toLong()
                            }

                            activity.residualItems
                                .add(imageItem)

                            activity.residualFiles
                                .add(imageItem)
                        }
                    }
                }
            }
        }

        // ResidualUiUpdater touches views, so it runs on Dispatchers.Main after every item has
        // been processed.
        withContext(Dispatchers.Main) {
            app.cleanup.ResidualUiUpdater(activity, callback).run()
        }
    }
}
