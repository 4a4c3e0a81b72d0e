package app.ui

import android.view.View
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity

/**
 * Publishes the duplicate groups on the duplicates screen (main thread): the keep-best header shows
 * only for a non-empty list, the empty view only for an empty one, the loading spinner is hidden and
 * the adapter receives the list.
 */
class DuplicateResultsUpdater(private val groups: ArrayList<Any>, private val activity: DuplicatedDataActivity) {
    operator fun invoke() {
        val binding = activity.binding
        binding.idHeaderKeepBestShots.visibility = if (groups.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        binding.loadingData.visibility = View.GONE
        activity.adapter.submitList(groups)
    }
}
