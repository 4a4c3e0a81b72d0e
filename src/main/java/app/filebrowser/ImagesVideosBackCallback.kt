/*
 * Decides what the back button does in the images-and-videos screen, based on the current pager
 * page. On page 0 a FileListFragment may swallow the press while it is deleting, or have its
 * selection cleared. On page 1, with back-stack entries present, the last FileBrowserFragment
 * clears its selection or one entry is popped. Otherwise it may show an interstitial and then
 * finishes the activity.
 */
package app.filebrowser

import androidx.activity.OnBackPressedCallback
import helpers.BindingHelper
import extra.blue.line.adsmanager.InterDelayTimer
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import of.LoggerHolder
import app.ext.AppUtils

class ImagesVideosBackCallback(val activity: ImagesVideosActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val d = activity
        val currentItem = d.binding.viewPager.currentItem
        if (currentItem != 0) {
            if (currentItem == 1) {
                // runCatching is inline, so each return inside it leaves handleOnBackPressed. An
                // exception instead falls through to finishing the activity.
                runCatching {
                    val fragmentManager = d.supportFragmentManager
                    fragmentManager.backStackEntryCount
                    LoggerHolder.logger.log()
                    if (fragmentManager.backStackEntryCount > 0) {
                        val result = runCatching {
                            val fileBrowserFragment = d.supportFragmentManager.fragments
                                .lastOrNull { it is FileBrowserFragment } as? FileBrowserFragment
                            if (fileBrowserFragment != null && fileBrowserFragment.adapter.selectionMode == true) {
                                fileBrowserFragment.resetSelection()
                            } else {
                                fragmentManager.popBackStack()
                            }
                        }
                        // If inspecting the fragment threw, the entry is popped anyway.
                        if (result.exceptionOrNull() != null) {
                            fragmentManager.popBackStack()
                        }
                        return
                    }
                }
            }
        } else {
            runCatching {
                val fileListFragment = d.supportFragmentManager.fragments
                    .lastOrNull { it is FileListFragment } as? FileListFragment
                // null when no FileListFragment is found, false when the adapter's flag is null.
                val selectionMode =
                    if (fileListFragment != null) fileListFragment.adapter.selectionMode ?: false else null
                val isDeleting = fileListFragment?.isDeleting
                if (isDeleting == true) {
                    return
                }
                if (selectionMode == true) {
                    fileListFragment!!.adapter.clearSelection()
                    return
                }
            }
        }
        val application = d.application
        val fileManagerApp = application as? FileManagerApp
        // The interstitial needs a loaded resultInterAd, an elapsed InterDelayTimer and
        // AppUtils.isEnabled returning false. The activity finishes whether or not the ad is
        // shown.
        if (fileManagerApp?.resultInterAd != null && InterDelayTimer.isDelaySpent() && !AppUtils.isEnabled(d)) {
            BindingHelper.showInterAd(activity, false, false, false, false, true, null)
        }
        d.finish()
    }
}
