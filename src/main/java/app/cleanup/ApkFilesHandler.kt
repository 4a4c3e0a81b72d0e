package app.cleanup

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * Takes the APKs that [loadApkFiles] found and hands them to the install check of
 * [CleanUpFilesListener] ([kind] 1), which reports the section's end to [callback].
 */
class ApkFilesHandler(
    private val activity: CleanUpActivity,
    private val callback: (Boolean) -> Unit,
    private val kind: Int
) {

    operator fun invoke(apkFiles: ArrayList<AllFilesModel>) {
        CleanUpFilesListener(activity, callback, kind).handleList(apkFiles)
    }
}
