package storage

import android.widget.ProgressBar
import android.widget.TextView
import app.cleaner.ui2.StorageFragment
import cleaner.FileSizeFormatter
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * Shows the internal storage figures on the Files tab's storage card: the bar filled to the
 * used percentage and "used of total". Called on the main thread by StorageStatsCoroutine with
 * (used %, used bytes, total bytes); zeros when the storage cannot be read. Does nothing once the
 * fragment's view is gone.
 */
class StorageUpdater(private val fragment: StorageFragment) : (Float, Long, Long) -> Unit {

    override fun invoke(usedPercentage: Float, usedBytes: Long, totalBytes: Long) {
        if (fragment.view == null) return
        (fragment.getCachedView(R.id.idProgressInternalStorage) as ProgressBar?)?.progress =
            usedPercentage.toInt()
        (fragment.getCachedView(R.id.idTextViewInternalStorageUsed) as TextView?)?.text =
            fragment.getString(
                R.string.storage_used_of_total,
                FileSizeFormatter.formatSize(usedBytes),
                FileSizeFormatter.formatSize(totalBytes)
            )
    }
}
