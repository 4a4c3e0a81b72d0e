/*
 * Runs the action picked from the recent-files bottom sheet for one FileItem, then dismisses that
 * sheet. It works against RecentFilesAdapter and a StorageDataFragment listener, and its id order
 * differs from the storage docs listener: 0 select, 1 share, 2 move, 3 open with, 4 rename, 5
 * delete, 6 info, and any other id copy. Code that builds these listeners must use this mapping,
 * not the one in BottomSheetActionListener.
 */
package app.cleaner.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.actions.ActionHandler
import app.cleaner.ui2.StorageDataFragment
import app.cleaner.ui2.StorageSourceSwitcher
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

class FragmentFileActionListener(
    val owner: RecentFilesAdapter,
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
                val fragment = owner.listener as StorageDataFragment
                launchTask {
                    fragment.shareFile(file)
                }
                bottomSheetDialog.dismiss()


            }

            2 -> {

                // Move action begin
                (owner.listener as StorageDataFragment).let {

                    // Move passes 1 as the last StorageSourceSwitcher argument and copy passes 0;
                    // the sheet starts from the fragment's searchQuery, subtitle and current
                    // storage. requireContext() throws when the fragment is detached, so the
                    // dismiss below is then not reached.
                    it.requireContext().showStorageSheet(
                        it.searchQuery,
                        it.subtitle,
                        it.viewModel.currentStorage(),
                        StorageSourceSwitcher(it, file, 1)
                    )

                }
                bottomSheetDialog.dismiss()


            }

            3 -> {

                // Open with action begin
                (owner.listener as StorageDataFragment).openFile(file, true)
                bottomSheetDialog.dismiss()


            }

            4 -> {

                // Rename action begin
                val s = (owner.listener as StorageDataFragment)
                val dialog = RenameDialogFragment()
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
                (owner.listener as StorageDataFragment).apply {

                    // runCatching drops failures such as requireActivity() on a detached fragment
                    // or a failed AppCompatActivity cast; no confirm dialog appears, but the sheet
                    // still closes.
                    runCatching {

                        val filesToDelete = ArrayList<FileItem>()
                        filesToDelete.clear()
                        filesToDelete.add(file)
                        // The handler is stored in the fragment's cancellable field, and that same
                        // instance becomes the dialog's callback, for a list holding only this
                        // file.
                        cancellable = ActionHandler(
                            filesToDelete,
                            this,
                            requireActivity() as AppCompatActivity
                        )
                        requireActivity().showPermanentDeleteDialog(
                            filesToDelete,
                            DefaultActionMode.STORAGE_DATA,
                            callback = cancellable!!
                        )
                    }

                }
                bottomSheetDialog.dismiss()


            }

            // Info uses requireContext() rather than the nullable activity used by the other
            // listener, so a detached fragment throws here instead of quietly skipping the dialog.
            6 -> {

                // Info action begin
                (owner.listener as StorageDataFragment).requireContext().showFileInfoDialog(
                    file,
                    file.isDirectory,
                )
                bottomSheetDialog.dismiss()


            }
            else -> {

                // Copy action begin
                (owner.listener as StorageDataFragment).let {

                    it.requireContext().showStorageSheet(
                        it.searchQuery,
                        it.subtitle,
                        it.viewModel.currentStorage(),
                        StorageSourceSwitcher(it, file, 0)
                    )

                }
                bottomSheetDialog.dismiss()
            }
        }

    }

}
