package app.ui

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity

/**
 * Last step of the duplicates grouping, on the main thread: the grouped list (each group's header
 * followed by its files) goes to the duplicates screen's adapter.
 */
class DuplicateResultsUpdater(private val items: ArrayList<Any>, private val activity: DuplicatedDataActivity) {
    operator fun invoke() {
        activity.getAdapterNewAdapter().submitList(items)
    }
}
