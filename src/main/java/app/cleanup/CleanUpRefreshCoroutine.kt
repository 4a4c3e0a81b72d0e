/*
 * Fills the residual/cache section of the cleanup screen. When the cache-scan setting is on, it
 * checks that external storage is mounted. It then queries MediaStore for external files that
 * match a path, size and MIME-type filter, newest first, and hands the collected AllFilesModel
 * list to CleanUpFilesListener, which holds the callback. When the setting is off, it updates the
 * residuals UI the same way the obsolete section is updated and calls the callback directly. Only
 * the disabled branch calls the callback itself.
 */
package app.cleanup

import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import cleaner.FileSizeFormatter as AppUtils

suspend fun CleanUpActivity.cleanUpRefresh(callback: (Boolean) -> Unit) {
    val residualPermitted = AppUtils.getConfig(this).isCacheScanEnabled()

    if (residualPermitted) {

        // The callback is passed to the listener here, so in this branch completion is signalled
        // through handleList and not by this function.
        val fileList = CleanUpFilesListener(this@cleanUpRefresh, callback, 0)

        // The list is created on first access of value, and every handleList call below receives
        // that same instance.
        val binding = lazy { ArrayList<AllFilesModel>() }

        val contentUri = MediaStore.Files.getContentUri("external")

        // runCatching is inline, so the return inside it leaves cleanUpRefresh entirely after an
        // empty list has been handed over.
        val failure = runCatching {
            val state = Environment.getExternalStorageState()
            // Both read-write and read-only mounts are accepted, because the scan only reads.
            if (state != Environment.MEDIA_MOUNTED && state != Environment.MEDIA_MOUNTED_READ_ONLY) {
                Log.e("getTypeWiseFiles", "External storage is not available.")
                fileList.handleList(binding.value)
                return
            }
        }.exceptionOrNull()

        // If reading the storage state throws, the exception is recorded and an empty list is
        // still delivered, so the listener always gets called.
        if (failure != null) {
            FirebaseCrashlytics.getInstance().recordException(failure)
            fileList.handleList(binding.value)
        } else {
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE,
            )

            var selectionTemp: String? = null
            var selectionArgsTemp: Array<String>? = null

            val categories = "CACHE_FLAG"

            // categories is a fixed constant, so only the CACHE_FLAG branch ever runs. Any other
            // value would leave selection and selectionArgs null, which means no filter.
            when (categories) {
                "CACHE_FLAG" -> {
                    val selection_cacheFiles = arrayOf(
                        "%.log", "%.cache", "%.temp", "%.thumbnail",
                        "0",
                        "null",
                        "null"
                    )

                    // The arguments are bound in order to the ? placeholders of the selection
                    // string below.
                    selectionArgsTemp = selection_cacheFiles
                    selectionTemp =
                        "_data like ?OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _size like ?OR mime_type like ?OR mime_type like ?OR mime_type like ?"
                }
            }

            val selection = selectionTemp
            val selectionArgs = selectionArgsTemp

            // Newest files come first, by modification time.
            val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

            // Query failures are recorded; whatever was collected is still delivered
            runCatching {
                // A null cursor skips the block, and the list stays empty.
                this@cleanUpRefresh.contentResolver.query(
                    contentUri, projection, selection, selectionArgs, sortOrder
                )?.use { localCursor ->

                    val nameIndex = localCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    // getColumnIndexOrThrow throws if a column is missing; runCatching catches
                    // that, records it and keeps whatever was collected.
                    val dateIndex = localCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    val sizeIndex = localCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val mimeIndex = localCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                    val dataIndex = localCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

                    while (localCursor.moveToNext()) {
                        // MediaStore stores DATE_MODIFIED in seconds, so it is converted to
                        // milliseconds. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
                        val dateModified = localCursor.getLong(dateIndex) * 1000
                        // A missing MIME type is replaced with the "OTHER_files" placeholder.
                        val mimeType = localCursor.getString(mimeIndex) ?: "OTHER_files"
                        val size = localCursor.getLong(sizeIndex)
                        val path = localCursor.getString(dataIndex)
                        // A missing display name falls back to the last path segment, so
                        // "/storage/x/a.log" gives "a.log".
                        val name =
                            localCursor.getString(nameIndex) ?: path.substringAfterLast("/")

                        binding.value.add(
                            AllFilesModel(
                                name,
                                dateModified.toString(),
                                size,
                                null,
                                mimeType,
                                false,
                                path,
                                null,
                                null,
                                null,
                                false
                            )
                        )
                    }
                    localCursor.close()
                }
            }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }

            // This runs whether or not the query succeeded, so partial or empty results still
            // reach the listener.
            fileList.handleList(binding.value)
        }

        return
    } else {
        // The increment of mCount sits inside the log string template, so removing this log line
        // would also remove the counter step.
        Log.e("", "mCount c ${++mCount}")
        if (mCount == 4) scheduleCountingHide()

        (findCachedViewById(R.id.residual_files_ok_size) as TextView).text = AppUtils.formatSize(unusedSizeR)
        if ((findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).adapter == null) {
            (findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).layoutManager =
                LinearLayoutManager(this@cleanUpRefresh)
            (findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).adapter = mResidualsAdapter
        }

        val items = residualItems
        // A null list counts as 0 items. With 4 or more, the list height is pinned to
        // layoutHeight.
        if ((items?.size ?: 0) >= 4) {
            val params = (findCachedViewById(R.id.residuals_recyclerview) as RecyclerView?)
                ?.layoutParams as ViewGroup.MarginLayoutParams
            params.height = this@cleanUpRefresh.layoutHeight
            (findCachedViewById(R.id.residuals_recyclerview) as RecyclerView?)?.layoutParams = params
        }
        mResidualsAdapter?.updateFiles(items, false)
        // An empty list hides the indicator and sets the expand drawable. Otherwise the indicator
        // is shown with the close-expand drawable.
        if (items.isEmpty()) {
            val indicatorIcon = findCachedViewById(R.id.residuals_indicatore_icon) as ImageView
            indicatorIcon.visibility = View.GONE
            (findCachedViewById(R.id.residuals_indicatore_icon) as ImageView)
                .setImageResource(R.drawable.ic_cleaner_expand_icon)
        } else {
            (findCachedViewById(R.id.residuals_indicatore_icon) as ImageView).visibility = View.VISIBLE
            (findCachedViewById(R.id.residuals_indicatore_icon) as ImageView)
                .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
        }
        return callback(true)
    }
}
