/*
 * Builds the list of files to display, dropping hidden entries unless isHidden is true, then runs
 * the refresh block on the main dispatcher with both the full and the filtered lists. Each kept
 * file goes through addFileWithDateHeader, which receives the whole source list and the index
 * rather than the item alone.
 */
package app.cleaner.ui2

import app.cleaner.ui2.fileListRefreshBlock as FileListRefreshJob
import app.files2.FileItem
import app.util2.getParentName
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.filterVisibleFilesTask(files: ArrayList<FileItem>,
    isHidden: Boolean,
    fragment: StorageDataFragment,
    useStickyDates: Boolean) {
    val newList = ArrayList<FileItem>()
        for (i in files.indices) {
            // When isHidden is true, every file is kept without any checks.
            if (!isHidden) {
                val append = File(files[i].path).getParentName()
                if (append == null || !append.startsWith(".")) {
                    // A file is also dropped if any path segment starts with a dot or
                    // File.isHidden reports it; "/sdcard/.x/y/z.txt" passes the parent check
                    // (parent "y") but fails here on "/.".
                    if (!files[i].path.contains("/.") && !File(files[i].path).isHidden) {
                        StorageDataFragment.Companion.addFileWithDateHeader(fragment, newList, files, i)
                    }
                }
            } else {
                StorageDataFragment.Companion.addFileWithDateHeader(fragment, newList, files, i)
            }
        }
    withContext(
        Dispatchers.Main,
        FileListRefreshJob(
            fragment = fragment,
            files = files,
            useStickyDates = useStickyDates,
            filteredList = newList
        )
    )
}
