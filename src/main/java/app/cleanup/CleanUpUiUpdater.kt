/*
 * Shows the ad-junk scan results on the clean-up screen once the cache scan has finished. It
 * starts a background job, increments the activity's shared load counter and writes the total junk
 * size. It then attaches the list adapter once and caps the list height when there are many
 * entries. Last, it pushes the items into the adapter and posts the next step two seconds later.
 */
package app.cleanup

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cleaner.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class CleanUpUiUpdater(
    private val activity: CleanUpActivity
) {

    suspend fun run() {

        activity.lifecycleScope.launch(Dispatchers.IO) {
            app.cleanup.CleanUpDelayCoroutine(activity, true).invoke(this, null)
        }

        // loadCount is shared with ResidualUiUpdater. The hide is scheduled only on the call that
        // brings the count to exactly 4, so later increments do not schedule it again.
        activity.loadCount++
        Log.e("", "mCount${activity.loadCount}")

        if (activity.loadCount == 4)
            activity.scheduleCountingHide()

        (activity.findCachedViewById(R.id.ad_junk_files_ok_size) as TextView).text =
            FileSizeFormatter.formatSize(activity.adJunkSize)

        // The layout manager and adapter are set only while no adapter is attached, so repeated
        // runs reuse the same adapter.
        if ((activity.findCachedViewById(R.id.ad_junk_recyclerview) as RecyclerView).adapter == null) {
            (activity.findCachedViewById(R.id.ad_junk_recyclerview) as RecyclerView).layoutManager =
                LinearLayoutManager(activity)
            (activity.findCachedViewById(R.id.ad_junk_recyclerview) as RecyclerView).adapter =
                activity.adJunkAdapter
        }

        val adjunFiles = activity.adJunkItems

        // Elvis binds tighter than >=, so a null list counts as 0. With 4 or more items the list
        // gets the fixed activity.layoutHeight; with 3 it keeps its layout height.
        if (adjunFiles?.size ?: 0 >= 4) {

            val marginLayoutParams =
                (activity.findCachedViewById(R.id.ad_junk_recyclerview) as RecyclerView?)
                    ?.layoutParams as ViewGroup.MarginLayoutParams

            marginLayoutParams.height = activity.layoutHeight

            (activity.findCachedViewById(R.id.ad_junk_recyclerview) as RecyclerView?)
                ?.layoutParams = marginLayoutParams
        }

        activity.adJunkAdapter
            ?.updateFiles(adjunFiles, false)

        activity.adJunkFiles.addAll(adjunFiles)

        // Runs CleanUpStepRunnable with argument 10 on the main looper, 2000 ms after this update.
        Handler(Looper.getMainLooper()).postDelayed(
            app.cleanup.CleanUpStepRunnable(activity, 10),
            2000
        )
    }
}
