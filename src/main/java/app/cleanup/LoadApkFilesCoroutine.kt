/*
 * Fills the obsolete-APK section of the cleanup screen. When the config enables APK scanning,
 * loadApkFiles queries MediaStore's external files table newest first and keeps only .apk paths
 * through addApkRow. It then passes that list to ApkFilesHandler. Otherwise it finishes the
 * section directly from the totals already on the activity and reports true. LoadApkFilesCoroutine
 * wraps this as a coroutine body.
 */
package app.cleanup

import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppPreferences
import app.util2.valueCompat
import cleaner.FileSizeFormatter
import app.coroutine.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import java.util.ArrayList

suspend fun loadApkFiles(
   activity: CleanUpActivity,
   valueTransformer: (Boolean) -> Unit
) {
   if (FileSizeFormatter.getConfig(activity).isApkScanEnabled()) {
      val apkFilesHandler2 = ApkFilesHandler(activity, valueTransformer, 1)
      val arrayList = ArrayList<AllFilesModel>()
      AppPreferences.showHiddenFiles.valueCompat
      val contentUri8: Uri = MediaStore.Files.getContentUri("external")
      val requiredFileColumns = arrayOf(
         "mime_type", "_data", "_display_name",
         "_size", "date_modified"
      )

      try {
         // No selection or arguments are passed, so the .apk filter is applied row by row in
         // addApkRow, not in the query.
         FileSizeFormatter.queryCursor(
            activity, contentUri8, requiredFileColumns, null, null,
            "date_modified DESC", { cursor: android.database.Cursor -> addApkRow(cursor, arrayList) }
            , 32
         )
      } catch (e: Exception) {
         LoggerHolder.logger.log()
         FileSizeFormatter.showError(activity, e)
      }
      // This also runs after a caught query failure, with whatever rows were added before it,
      // possibly none.
      apkFilesHandler2.invoke(arrayList)
   } else {

      // loadCount is shared with loadTrashedItems; the section whose increment brings it to 4
      // schedules the counting view to hide.
      Log.e("", "mCount c " + ++activity.loadCount)
      if (activity.loadCount == 4) {
         activity.scheduleCountingHide()
      }
      activity.findViewById<TextView>(R.id.obsolete_files_ok_size).text =
         FileSizeFormatter.formatSize(activity.obsoleteSize)
      // The layout manager and adapter are attached only on the first pass, when the RecyclerView
      // has no adapter yet.
      if (activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).adapter == null) {
         activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).setLayoutManager(
            LinearLayoutManager(
               activity
            )
         )
         activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).adapter =
            activity.obsoleteAdapter
      }

      val list = activity.obsoleteItems
      // Four or more items fix the list height to layoutHeight; for example, 3 items keep the
      // layout's own height.
      if ((list?.size ?: 0) >= 4) {
         val view: ViewGroup.LayoutParams? =
            activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview)?.layoutParams
         val layoutParams2 = view as ViewGroup.MarginLayoutParams
         layoutParams2.height = activity.layoutHeight
         activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview)?.layoutParams =
            layoutParams2
      }
      val obsoleteAdapter2 = activity.obsoleteAdapter
      obsoleteAdapter2?.updateFiles(list, true)
      val imageView = activity.findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
      (if (list.isEmpty()) 8 else 0).let { imageView.setVisibility(it) }


      valueTransformer(true)
   }

}

/**
 * The obsolete-APK scan as a coroutine body: runs [loadApkFiles] and reports the section's end to
 * [onDone].
 */
class LoadApkFilesCoroutine(
   private val activity: CleanUpActivity,
   private val onDone: (Any?) -> Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
      loadApkFiles(activity) { done -> onDone(done) }
   }
}

/**
 * Adds the cursor's row (mime_type, _data, _display_name, _size, date_modified in seconds) to
 * [apkFiles] when its path ends in .apk.
 */
private fun addApkRow(cursor: android.database.Cursor, apkFiles: ArrayList<AllFilesModel>) {
   // Column indices follow requiredFileColumns: 0 mime_type, 1 _data, 2 _display_name, 3 _size, 4
   // date_modified. Rows with no path are skipped.
   val path = cursor.getString(1) ?: return
   if (!path.endsWith(".apk", ignoreCase = true)) return
   // Example: a null display name for /storage/x/app.apk falls back to app.apk.
   val name = cursor.getString(2) ?: path.substringAfterLast('/')
   apkFiles.add(
      AllFilesModel(
         name, (cursor.getLong(4) * 1000).toString(), cursor.getLong(3), null, cursor.getString(0),
         false, path, null, null, null, false
      )
   )
}
