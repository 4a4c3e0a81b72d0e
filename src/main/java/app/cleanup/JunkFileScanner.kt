/*
 * Collects entries of the app's cache directory as junk items, then hands control to
 * CleanUpUiUpdater on the main thread. Top-level files, and the direct children of top-level
 * directories, each become one AllFilesModel tagged JUNK_files. Each entry's name is queued in
 * pendingList and its length is added to adJunkSize. The class is a suspend function of
 * CoroutineScope, so it can be passed directly to a coroutine builder.
 */
package app.cleanup

import app.logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class JunkFileScanner(
    private val activity: CleanUpActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the call simply delegates to run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        val files = activity.cacheDir.listFiles()

        val pendingList = activity.pendingList

        files.forEach { file ->

            val filesList = activity.adJunkItems

            if (file.isDirectory) {

                // Only one level is expanded. A directory inside a cache subdirectory is recorded
                // as a single item, using whatever File.length() returns for a directory.
                val tempFiles = file.listFiles()

                tempFiles.forEach { tempFile ->

                    val temp = tempFile

                    Logger2.debug(temp.path)

                    val name = temp.name

                    pendingList.add(name)

                    val size = temp.length()

                    // For example, children of 1200 and 300 bytes raise adJunkSize by 1500.
                    activity.adJunkSize += size

                    filesList.add(
                        AllFilesModel(
                            temp.name,
                            temp.lastModified().toString(),
                            size,
                            null,
                            "JUNK_files",
                            true,
                            temp.absolutePath,
                            null,
                            null,
                            null,
                            false
                        )
                    )
                }

            } else {

                val temp = file

                Logger2.debug(temp.path)

                val name = temp.name

                pendingList.add(name)

                val size = temp.length()

                activity.adJunkSize += size

                filesList.add(
                    AllFilesModel(
                        temp.name,
                        temp.lastModified().toString(),
                        size,
                        null,
                        "JUNK_files",
                        true,
                        temp.absolutePath,
                        null,
                        null,
                        null,
                        false
                    )
                )
            }
        }

        // CleanUpUiUpdater reads adJunkItems and adJunkSize and updates views, so it runs on
        // Dispatchers.Main after the scan ends.
        withContext(Dispatchers.Main) {
            app.cleanup.CleanUpUiUpdater(activity).run()
        }
    }
}
