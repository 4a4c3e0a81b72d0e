package app.files

import app.files2.FileItem
import cleaner.FileSizeFormatter
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import java.io.File

/*
 * The file rows FileUtils' MediaStore queries build, and the reload that follows a clean-up.
 */

/** The file model the MediaStore queries of [FileUtils] fill: a [FileItem]. */
typealias Files2 = FileItem

/**
 * A [FileItem] from a MediaStore row: [dateModifiedSeconds] is the row's date_modified (seconds),
 * the MIME type comes from the path, and a name starting with "." marks it hidden.
 */
fun Files2(name: String, path: String, size: Long, dateModifiedSeconds: Long): FileItem = FileItem(
    path, name, name.startsWith("."), false, 0, size, dateModifiedSeconds * 1000, null,
    FileSizeFormatter.mimeTypeOf(File(path), path), null, null, null, null, null, null, null,
    null, null, null, null, null, false, null, null
)

/**
 * After a clean-up, reloads the list RecentFilesLoader fills (the APK files the deep cleaner's card
 * and the APK list show), as the clean-up may have deleted obsolete APKs.
 */
fun CleanUpActivity.loadRecentFiles() {
    FileManagerApp.instance.appViewModel.scanApkFiles(this)
}
