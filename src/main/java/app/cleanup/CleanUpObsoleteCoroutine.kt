/*
 * Refreshes the obsolete-files section of the cleanup screen once its scan is done. It bumps the
 * activity's shared mCount, sets the "ok" icon and the size label, and attaches the list adapter
 * once. It caps the list height for long lists, pushes the items into the adapter, shows or hides
 * the indicator icon, then reports success through the callback.
 */
package app.cleanup

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import cleaner.FileSizeFormatter as AppUtils

suspend fun CleanUpActivity.cleanUpObsolete(callback: (Boolean) -> Unit) {
    // mCount is shared with the other cleanup steps, so the hide is scheduled only on the call
    // that brings it to exactly 4, not on later ones.
    ++mCount
    if (mCount == 4) scheduleCountingHide()

    (findCachedViewById(R.id.obsolete_files_ok_icon) as ImageView).isSelected =
        obsoleteFiles.size == obsoleteItems.size
    (findCachedViewById(R.id.obsolete_files_ok_size) as TextView).text = AppUtils.formatSize(unusedSizeA)

    // The layout manager and adapter are attached only the first time, so repeated refreshes reuse
    // the same adapter.
    if ((findCachedViewById(R.id.obsolete_recyclerview) as RecyclerView).adapter == null) {
        (findCachedViewById(R.id.obsolete_recyclerview) as RecyclerView).layoutManager =
            LinearLayoutManager(this@cleanUpObsolete)
        (findCachedViewById(R.id.obsolete_recyclerview) as RecyclerView).adapter = mObsoleteAdapter
    }

    val items = obsoleteItems

    // A null list counts as 0 items. From 4 items up, the RecyclerView height is pinned to
    // layoutHeight, and shorter lists keep their current height.
    if ((items?.size ?: 0) >= 4) {
        val params = (findCachedViewById(R.id.obsolete_recyclerview) as RecyclerView?)
            ?.layoutParams as ViewGroup.MarginLayoutParams
        params.height = this@cleanUpObsolete.layoutHeight
        (findCachedViewById(R.id.obsolete_recyclerview) as RecyclerView?)?.layoutParams = params
    }
    mObsoleteAdapter?.updateFiles(items, true)
    val indicatorIcon = findCachedViewById(R.id.obsolete_files_indicatore_icon) as ImageView
    indicatorIcon.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE

    return callback(true)
}
