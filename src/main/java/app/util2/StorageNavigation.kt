@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import androidx.fragment.app.Fragment
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity

/**
 * Opens the storage screen at the chosen root [path] (the SD card or internal storage picked in a
 * storage sheet) from [fragment]; a null path or a detached fragment opens nothing.
 */
fun openStorageFragment(fragment: Fragment, path: String?) {
    if (path == null || !fragment.isAdded) return
    fragment.startActivity(StorageActivity.createViewIntent(path))
}
