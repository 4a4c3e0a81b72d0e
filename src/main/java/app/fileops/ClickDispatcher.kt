/*
 * Routes view clicks to different screens: each ClickDispatcher carries an integer id and a
 * target, and onClick casts the target to the type that id expects before acting on it. Ids 8, 9
 * and 11 to 14 send back presses to activities, and 16 to 19 do the same through fragments, but
 * only while those fragments are attached. Id 7 opens the system write-settings screen and clears
 * the app-open manager's showing flag. Id 10 completes an app update, 15 runs a toolbar's pending
 * action and 20 submits a name dialog. Any other id passes the clicked view to a ValueTransformer,
 * and a target of the wrong type throws ClassCastException on click.
 */
package app.fileops

import android.util.Log
import android.view.View

import app.cleaner.ui2.FileListFragment
import app.cleaner.ui2.SearchFragment
import app.cleaner.ui2.StorageDataFragment
import app.cleaner.ui2.StorageDocsFragment
import helpers.TaskHelpers
import providers.ValueTransformer
import app.permissions.WriteSettingsDialog
import app.rename.NameDialogFragment2
import app.ui.bars.ToolbarController

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * Click listener shared by many views; [id] selects what a click does with [target].
 */
class ClickDispatcher(@JvmField val id: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        // The id fixed at construction picks the branch; because else catches every unlisted id,
        // the target for such ids must be a ValueTransformer.
        when (id) {
            7 -> { // open the system screen for the write-settings permission
                (target as WriteSettingsDialog).let { dialog ->
                    dialog.wasRequested = true
                    // The package uri scopes the settings screen to this app's own entry.
                    val intent = android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        data = android.net.Uri.fromParts("package", dialog.activity?.packageName, null)
                    }
                    val packageManager = dialog.activity?.packageManager
                    // resolveActivity confirms some activity handles the intent, so startActivity
                    // is skipped, instead of throwing, when none does or the dialog has no
                    // activity.
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        dialog.startActivity(intent)
                    }
                    (TaskHelpers.currentApplication() as? FileManagerApp)?.appOpenManager?.isShowing = false
                }
            }
            8 -> {
                (target as myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity).onBackPressed()
            }
            9 -> {
                Log.e("a", "OnbackPressed")
                (target as myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity).onBackPressed()
            }
            10 -> { // finish a downloaded app update
                val home = target as myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
                // The update observer is reached through the application; if it is not a
                // FileManagerApp or has no lifecycleObserver, the click does nothing.
                val updateManager = (home.application as? FileManagerApp)?.lifecycleObserver
                if (updateManager != null) {
                    // Play Core installs the downloaded update and restarts the app.
                    updateManager.completeUpdate()
                }
            }
            11 -> {
                (target as myfiles.filemanager.fileexplorer.cleaner.view.activities.PermissionGuidActivity)
                    .onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                (target as myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity).onBackPressed()
            }
            13 -> {
                (target as myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity).onBackPressed()
            }
            14 -> {
                (target as myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity).onBackPressed()
            }
            15 -> {
                (target as ToolbarController)
                    .let { tc -> ToolbarController.runPendingAction(tc) }
            }
            16 -> {
                (target as FileListFragment).apply {
                    // The guard makes a click that arrives after the fragment is detached do
                    // nothing; the host activity is assumed to be a StorageActivity.
                    if (isAdded && activity != null) {
                        (activity as myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity).onBackPressed()
                    }
                }
            }
            // Cases 17 to 19 use the same attachment guard as 16 but call each fragment's own back
            // handler.
            17 -> {
                (target as SearchFragment).apply {
                    if (isAdded && activity != null) handleBackPress()
                }
            }
            18 -> {
                (target as StorageDocsFragment).apply {
                    if (isAdded && activity != null) handleBack()
                }
            }
            19 -> {
                (target as StorageDataFragment).apply {
                    if (isAdded && activity != null) onBackPressed()
                }
            }
            20 -> {
                (target as NameDialogFragment2).submit()
            }
            else -> {
                (target as ValueTransformer).transform(v)
            }
        }
    }
}
