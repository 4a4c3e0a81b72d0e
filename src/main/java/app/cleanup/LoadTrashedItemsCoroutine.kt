/*
 * Finishes the trashed-items section of the cleanup screen from state already on the activity. It
 * counts itself in the shared loadCount, shows trashedSize, and attaches the RecyclerView's layout
 * manager and adapter on first use. It fixes the list height once there are four or more items,
 * passes the items to the adapter and reports true. LoaderCoroutine runs it and leaves the
 * coroutine scope unused.
 */
package app.cleanup

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cleaner.FileSizeFormatter
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun loadTrashedItems(
   activity: CleanUpActivity,
   valueTransformer: (Boolean) -> Unit
) {
   // Whichever section's increment brings the shared count to 4, this one or the obsolete-APK
   // loader, triggers scheduleCountingHide.
   Log.e("", "mCount c " + ++activity.loadCount)
   if (activity.loadCount == 4) {
      activity.scheduleCountingHide()
   }
   activity.findViewById<TextView>(R.id.idTrashedItems_ok_size).text =
      FileSizeFormatter.formatSize(activity.trashedSize)
   if (activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview).adapter == null) {
      activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview).setLayoutManager(
         LinearLayoutManager(
            activity
         )
      )
      activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview).adapter =
         activity.trashedAdapter
   }
   val list = activity.trashedItems
   // Example: 3 trashed items keep the layout's height, while 4 take layoutHeight.
   if ((list?.size ?: 0) >= 4) {
      val view: ViewGroup.LayoutParams? =
         activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.layoutParams
      val layoutParams2 = view as ViewGroup.MarginLayoutParams
      layoutParams2.height = activity.layoutHeight
      activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.layoutParams =
         layoutParams2
   }
   activity.trashedAdapter?.updateFiles(list, false)

   valueTransformer(true)
}

/** Shows the trashed items [CleanUpFilesCoroutine] collected, through [loadTrashedItems]. */
class LoaderCoroutine(
   private val activity: CleanUpActivity,
   private val callback: (Boolean) -> Unit
) {

   suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
      loadTrashedItems(activity, callback)
   }
}
