/*
 * Runnable that forwards a stored boolean and payload to one of three targets chosen by
 * sourceType. Types 0 and 1 call onVerticalScrollEvent or onSessionEnded on an
 * EngagementSignalsCallback with the Bundle. Type 2, set by the list constructor, refreshes a
 * StorageDataDocumentsFragment: it picks the files to display and updates ads, then hides the
 * loading view and stops the swipe refresh indicator.
 */
package app.tasks2

import android.os.Bundle
import androidx.browser.customtabs.EngagementSignalsCallback
import app.ext.AppUtils
import app.files2.FileItem
import app.cleaner.ui.AdapterFilesHolder2
import app.cleaner.ui2.StorageDataDocumentsFragment
import explorer.AdsManager
import logging.LoggerHolder

class ViewUpdateTask : Runnable {

    val sourceType: Int
    val hasData: Boolean
    val holder: Any
    /**
     * Typed as Cloneable because both Bundle and ArrayList implement it; run casts it back
     * according to sourceType.
     */
    val data: Cloneable

    constructor(tracker: EngagementSignalsCallback, hasData: Boolean, data: Bundle, sourceType: Int) {
        this.sourceType = sourceType
        this.holder = tracker
        this.hasData = hasData
        this.data = data
    }

    constructor(files: ArrayList<*>, fragment: StorageDataDocumentsFragment, hasData: Boolean) {
        this.sourceType = 2
        this.holder = fragment
        this.hasData = hasData
        this.data = files
    }

    override fun run() {
        if (this.sourceType != 0) {
            if (this.sourceType != 1) {
                val fragment = this.holder as StorageDataDocumentsFragment
                val files = this.data as ArrayList<*>

                // With data, the tab's adapter is bound first and the view-model items, filtered
                // to FileItem, are shown.
                if (this.hasData) {

                    fragment.bindAdapterForTab(fragment.selectedTab)

                    fragment.viewModel
                    AdsManager.updateAds(files)
                    fragment.displayFiles(0,
                         ArrayList(fragment.viewModel.filesState.value?.items.orEmpty().filterIsInstance<FileItem>())
                    )
                } else {
                    val items = fragment.viewModel.filesState.value?.items
                    items?.size
                    LoggerHolder.logger.debug()
                    // Without data, non-empty view-model items are preferred; only when they are
                    // null or empty does the fragment fall back to allFiles, and then the recycler
                    // view's adapter must be an AdapterFilesHolder2 or the cast throws.
                    if (items != null && !items.isEmpty()) {

                        fragment.displayFiles(0,
                             ArrayList(items.filterIsInstance<FileItem>())
                        )
                    } else {
                        fragment.displayFiles(0, fragment.allFiles)
                        fragment.currentAdapter = fragment.binding.recyclerView.adapter as AdapterFilesHolder2

                        fragment.viewModel
                        AdsManager.updateAds(files)
                    }
                    if (fragment.selectedTab == 0) {
                        fragment.bindAdapterForTab(fragment.selectedTab)
                    }
                }
                AppUtils.launchViewJobWithFlag(fragment.binding.loadingView, false)
                fragment.binding.swipeRefreshLayout.setRefreshing(false)
            } else {
                (this.holder as EngagementSignalsCallback).onSessionEnded(
                    this.hasData,
                    this.data as Bundle
                )
            }
        } else {
            (this.holder as EngagementSignalsCallback).onVerticalScrollEvent(
                this.hasData,
                this.data as Bundle
            )
        }
    }
}
