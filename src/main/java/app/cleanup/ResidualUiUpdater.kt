/*
 * Refreshes the residual-files section of the clean-up screen after FileSizeClassifier has filled
 * the activity's residual data. It counts itself in the shared loadCount and shows the formatted
 * residualSize. It attaches the list adapter once, fixes the list height when there are many
 * items, and loads the items. Finally it sets the expand indicator and reports completion through
 * the callback.
 */
package app.cleanup

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cleaner.FileSizeFormatter
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class ResidualUiUpdater(
    private val activity: CleanUpActivity,
    private val callback: (Boolean) -> Unit
) {

    fun run() {

        // Pre-increment, so the log shows the count including this call. The hide is scheduled
        // only when this call makes the count exactly 4, whichever updater gets there.
        Log.e("", "mCount c ${++activity.loadCount}")

        if (activity.loadCount == 4)
            activity.scheduleCountingHide()

        (activity.findCachedViewById(R.id.residual_files_ok_size) as TextView).text =
            FileSizeFormatter.formatSize(activity.residualSize)

        if ((activity.findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).adapter == null) {

            (activity.findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).layoutManager =
                LinearLayoutManager(activity)

            (activity.findCachedViewById(R.id.residuals_recyclerview) as RecyclerView).adapter =
                activity.residualsAdapter
        }

        val residualItems = activity.residualItems

        // A null list counts as 0. At 4 or more items the list takes activity.layoutHeight, while
        // 3 items keep the layout's own height.
        if (residualItems?.size ?: 0 >= 4) {

            val marginLayoutParams =
                (activity.findCachedViewById(R.id.residuals_recyclerview) as RecyclerView?)
                    ?.layoutParams as ViewGroup.MarginLayoutParams

            marginLayoutParams.height = activity.layoutHeight

            (activity.findCachedViewById(R.id.residuals_recyclerview) as RecyclerView?)
                ?.layoutParams = marginLayoutParams
        }

        activity.residualsAdapter
            ?.updateFiles(residualItems, false)

        // A non-empty list shows the indicator with the close-expand icon; an empty list hides it
        // and resets it to the expand icon.
        if (residualItems.isNotEmpty()) {
            (activity.findCachedViewById(R.id.residuals_indicatore_icon) as ImageView).visibility = View.VISIBLE
            (activity.findCachedViewById(R.id.residuals_indicatore_icon) as ImageView)
                .setImageResource(
                    R.drawable.ic_cleaner_close_expand_icon
                )
        } else {
            (activity.findCachedViewById(R.id.residuals_indicatore_icon) as ImageView).visibility = View.GONE
            (activity.findCachedViewById(R.id.residuals_indicatore_icon) as ImageView)
                .setImageResource(
                    R.drawable.ic_cleaner_expand_icon
                )
        }

        // Always reports true, once the views are updated.
        callback(true)
    }
}
