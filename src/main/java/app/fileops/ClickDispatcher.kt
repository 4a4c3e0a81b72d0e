package app.fileops

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import engine.EditSession
import app.cleaner.ui2.FileListFragment
import app.cleaner.ui2.SearchFragment
import app.cleaner.ui2.StorageDataFragment
import app.cleaner.ui2.StorageDocsFragment
import helpers.TaskHelpers
import providers.ValueTransformer
import media.FeatureSupport
import app.permissions.WriteSettingsDialog
import app.rename.NameDialogFragment2
import selection.Request
import selection.RequestBuilder
import textinput.AlphaHolder
import textinput.PasswordToggleController
import textinput.TextFieldController
import app.ui.bars.ToolbarController

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * Click listener shared by many views; [id] selects what a click does with [target].
 */
class ClickDispatcher(@JvmField val id: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * Each id expects its own target type. A mismatched pair throws ClassCastException on click.
     * Unlisted ids go to ValueTransformer.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                (target as DeleteDuplicatesCoroutine).let { n ->
                    val player = (n.owner).player
                    // The player must be present and report support for 29 before it is cast to
                    // EditSession. Otherwise the click does nothing and the dialog stays open.
                    if (player != null && (player as FeatureSupport).isSupported(29)) {
                        val s = (n.owner.player as EditSession).currentRequest()
                        // A new request is built from the current one with only the renderer and
                        // track type changed, then applied.
                        val s1 = RequestBuilder(s)
                        s1.setRendererType(1)
                        s1.setTrackType(1)
                        val s2 = Request(s1)
                        (n.owner.player as EditSession).applyRequest(s2)
                        n.owner.adapter.labels[1] = n.owner.resources.getString(R.string.exo_track_selection_auto)
                        n.owner.dialog.dismiss()
                    }
                }
            }
            1 -> {
                val pos = (target as TrackItemHolder).selectionState()
                val parent = target.dialog
                val view = parent.selectedView
                // A selection state of 0 or 1 picks the first or second option adapter. Any other
                // value only dismisses the dialog.
                when (pos) {
                    0 -> parent.selectTrack(parent.firstOptionAdapter, view)
                    1 -> parent.selectTrack(parent.secondOptionAdapter, view)
                    else -> parent.dialog.dismiss()
                }
            }
            2 -> {
                (target as DeleteDuplicatesCoroutine).let { n ->
                    val player = (n.owner).player
                    if (player != null && (player as FeatureSupport).isSupported(29)) {
                        val s = (n.owner.player as EditSession).currentRequest()
                        val s1 = RequestBuilder(s)
                        // Same flow as id 0, but with a different renderer type and an override
                        // flag, and without updating the adapter label.
                        s1.setRendererType(3)
                        s1.overrideFlag = -3
                        val s2 = Request(s1)
                        (n.owner.player as EditSession).applyRequest(s2)
                        n.owner.dialog.dismiss()
                    }
                }
            }
            3 -> {
                (target as com.google.android.material.datepicker.l_2).I()
                throw NullPointerException()
            }
            4 -> {
                (target as TextFieldController).let { d ->
                    d.textField?.let { field ->
                        field.text?.clear()
                        // clearDone runs only when a text field exists.
                        d.clearDone()
                    }
                }
            }
            5 -> {
                (target as AlphaHolder).refresh()
            }
            6 -> {
                (target as PasswordToggleController).let { ctrl ->
                    val selection = ctrl.textView?.selectionEnd ?: -1
                    if (ctrl.textView != null) {
                        // Each click toggles between hidden and plain text.
                        if (ctrl.textView!!.transformationMethod is PasswordTransformationMethod)
                            ctrl.textView!!.transformationMethod = null
                        else
                            ctrl.textView!!.transformationMethod = PasswordTransformationMethod.getInstance()
                        if (selection >= 0) ctrl.textView!!.setSelection(selection)
                        ctrl.refresh()
                    }
                }
            }
            7 -> { // open the system screen for the write-settings permission
                (target as WriteSettingsDialog).let { dialog ->
                    dialog.wasRequested = true
                    val intent = android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        data = android.net.Uri.fromParts("package", dialog.activity?.packageName, null)
                    }
                    val packageManager = dialog.activity?.packageManager
                    // The intent is started only if some activity resolves it, which avoids
                    // ActivityNotFoundException. The request is still marked as made either way.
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
                val updateManager = (home.application as? FileManagerApp)?.lifecycleObserver
                // If the application is not a FileManagerApp or has no lifecycle observer, the
                // click does nothing.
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
                    // The click is ignored once the fragment is detached. The host activity must
                    // be a StorageActivity or the cast throws.
                    if (isAdded && activity != null) {
                        (activity as myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity).onBackPressed()
                    }
                }
            }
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
