/*
 * Fills the trashed-files section of the clean-up screen and can be passed wherever a suspending
 * scope block is expected. When the activity's load state asks for a reload on Android Q or later,
 * it queries MediaStore for trashed items and hands the resulting list to a chain of callbacks
 * that ends in a clean-up listener. Otherwise it reuses the activity's cached trashed list: it
 * bumps the activity's load counter, shows the stored size, binds the adapter and reports
 * completion through the callback.
 */
package app.cleanup

import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.FolderCreateCallback
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import providers.ValueTransformer
import utils.formatSize
import utils.loadState
import utils.readLong
import utils.readString

class TrashedFilesLoader(val activity: CleanUpActivity, val callback: vc.l_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

	/**
	 * The scope argument is not used.
	 */
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()
	
	suspend fun load() {
		if (activity.loadState().isReloadRequired()) {
			val listener = CleanUpFilesListener(activity, callback, 2)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				val contentUri = MediaStore.Files.getContentUri("external")
				// The listener sits innermost, and the outermost wrapper receives the loaded list
				// through transform.
				val onTrashedLoaded = FolderCreateCallback(3, FolderCreateCallback(1, FolderCreateCallback(2, listener)))
				val files = ArrayList<AllFilesModel>()
				val projection = arrayOf("_data", "relative_path", "_display_name", "_size", "mime_type", "width", "height",
					"date_modified", "is_favorite", "is_trashed")
				val queryArgs = Bundle()
				// Trashed rows are left out of MediaStore queries unless the match-trashed
				// argument includes them, and the selection then keeps only trashed rows.
				queryArgs.putInt("android:query-arg-match-trashed", 1)
				queryArgs.putString("android:query-arg-sql-selection", "is_trashed = 1")
				queryArgs.putString("android:query-arg-sql-sort-order", "date_modified DESC")
				// The loaded list is passed on when the query did not fail; otherwise an empty list is.
				val result = runCatching {
					// A null cursor still counts as success, so the empty list is passed on.
					activity.contentResolver.query(contentUri, projection, queryArgs, null)?.use { cursor ->
						while (cursor.moveToNext()) {
							val path = cursor.readString("_data")
							val name = cursor.readString("_display_name")
							val mimeType = cursor.readString("mime_type")
							val size = cursor.readLong("_size")
							// MediaStore stores this column in seconds, so a value of 5 becomes
							// 5000 milliseconds.
							val dateModified = cursor.readLong("date_modified") * 1000
							// The mime type gets a "trash-" prefix, and the date is kept as text.
							files.add(AllFilesModel(name, dateModified.toString(), size, null, "trash-$mimeType", false, path,
								null, null, null, false))
						}
						cursor.close()
					}
				}
				if (result.isSuccess) onTrashedLoaded.transform(files) else onTrashedLoaded.transform(ArrayList<AllFilesModel>())
			}
		} else {
			// Only the exact value 4 schedules the hide, so later increments do not schedule it
			// again.
			activity.loadCount++
			Log.e("", "mCount c ${activity.loadCount}")
			if (activity.loadCount == 4) activity.scheduleCountingHide()
			val infoView = activity.findViewById<TextView>(R.id.idTrashedItems_ok_size)
			infoView.text = activity.obsoleteSize.formatSize()
			
			val loopView = activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
			// The layout manager and adapter are set only the first time, so later passes reuse
			// them.
			if (loopView.adapter == null) {
				loopView.layoutManager = LinearLayoutManager(activity)
				loopView.adapter = activity.trashedAdapter
			}
			val files = activity.trashedItems
			// A null list counts as zero items, and with four or more items the view height is set
			// to the activity's layout height.
			if ((files?.size ?: 0) >= 4) {
				val layoutParam = loopView.layoutParams as ViewGroup.MarginLayoutParams
				layoutParam.height = activity.layoutHeight
				loopView.layoutParams = layoutParam
			}
			activity.trashedAdapter?.updateFiles(files, false)
			callback.invoke(true)
		}
	}
}
