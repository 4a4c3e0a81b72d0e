/*
 * Runs the action picked from a file's bottom sheet for the single FileItem this listener was
 * built with, then dismisses that sheet. actionId selects the action: 0 to 6 are select, share,
 * open with, info, rename, delete and copy, and any other id, including 7, falls through to move.
 * Every branch except select casts owner.listener to StorageDocsFragment, so a listener of another
 * type throws ClassCastException.
 */
package app.cleaner.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.actions.ActionHandler
import app.cleaner.ui2.StorageDocsFragment
import app.cleaner.ui2.StorageSelectionHandler
import app.files2.FileItem
import app.modes.DefaultActionMode
import app.rename.FileArgs
import app.rename.RenameDialogFragment
import app.tasks.launchTask
import app.util2.putParcelableArgument
import app.util2.showFileInfoDialog
import app.util2.showPermanentDeleteDialog
import app.util2.showStorageSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetActionListener(
    val owner: FileListAdapter,
    val file: FileItem,
    val bottomSheetDialog: BottomSheetDialog,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (actionId) {

            0 -> {

                // Select action begin
                owner.toggleSelection(file)
                bottomSheetDialog.dismiss()
            }

            1 -> {

                // Share action begin
                val fragment = owner.listener as StorageDocsFragment
                // shareFile runs inside the block handed to launchTask rather than directly in
                // this click handler.
                launchTask {
                    fragment.shareFile(file)
                }
                bottomSheetDialog.dismiss()

            }

            // Passing true to openFile marks the explicit open-with path; a plain row tap passes
            // false instead.
            2 -> {

                // Open with action begin
                (owner.listener as StorageDocsFragment).openFile(file, true)
                bottomSheetDialog.dismiss()

            }

            3 -> {

                // Info action begin
                val fragment = owner.listener as StorageDocsFragment
                // If the fragment is detached its activity is null, so no info dialog appears, but
                // the sheet is still dismissed.
                fragment.activity?.also { activity ->
                    activity.showFileInfoDialog(file, file.isDirectory)
                }
                bottomSheetDialog.dismiss()

            }

            4 -> {

                // Rename action begin
                val s = (owner.listener as StorageDocsFragment)
                val dialog = RenameDialogFragment()
                // The item is wrapped in FileArgs and put on the dialog before show(), so the
                // argument is already set when the dialog is added to the fragment's child
                // fragment manager with no tag.
                putParcelableArgument(
                    dialog,
                    FileArgs(file),
                    FileArgs::class
                )
                dialog.show(s.childFragmentManager, null)
                bottomSheetDialog.dismiss()

            }

            5 -> {

                // Delete action begin
                (owner.listener as StorageDocsFragment).apply {

                    // runCatching drops anything thrown here, such as requireActivity() on a
                    // detached fragment or a failed AppCompatActivity cast; no confirm dialog
                    // appears, but the sheet below still closes.
                    runCatching {
                        val filesToDelete = ArrayList<FileItem>()
                        filesToDelete.clear()
                        filesToDelete.add(file)
                        // The handler is stored in the fragment's lifecycleJob, and that same
                        // instance becomes the dialog's callback, for a list holding only this
                        // item.
                        lifecycleJob = ActionHandler(
                            filesToDelete,
                            this,
                            requireActivity() as AppCompatActivity
                        )
                        requireActivity().showPermanentDeleteDialog(
                            filesToDelete,
                            DefaultActionMode.STORAGE_DOCS,
                            callback = lifecycleJob!!
                        )
                    }

                }
                bottomSheetDialog.dismiss()

            }

            6 -> {

                // Copy action begin
                val fragment = owner.listener as StorageDocsFragment
                // Copy and move differ only in the last StorageSelectionHandler argument, which is
                // 0 here and 1 in the move branch; the sheet starts from the fragment's current
                // query, root path and storage.
                fragment.activity?.also { activity ->
                    activity.showStorageSheet(
                        fragment.currentQuery,
                        fragment.rootPath,
                        fragment.viewModel.currentStorage(),
                        StorageSelectionHandler(fragment, activity, file, 0)
                    )
                }
                bottomSheetDialog.dismiss()

            }
            else -> {

                // Move action begin
                val fragment = owner.listener as StorageDocsFragment
                fragment.activity?.also { activity ->
                    activity.showStorageSheet(
                        fragment.currentQuery,
                        fragment.rootPath,
                        fragment.viewModel.currentStorage(),
                        StorageSelectionHandler(fragment, activity, file, 1)
                    )
                }
                bottomSheetDialog.dismiss()

            }
        }

    }

}
