/*
 * Routes taps on a file list row by clickType: 0 opens the actions bottom sheet, 1 toggles the
 * item's selection, and any other value is a plain row tap. For the sheet, it inflates the layout,
 * expands it, adjusts the rows for folders and attaches one BottomSheetActionListener per row.
 * Each listener carries the shared dialog and a fixed action id. These ids must match the branches
 * in BottomSheetActionListener, where 6 means copy and 7 falls through to move.
 */
package app.cleaner.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cleaner.ui2.StorageDocsFragment
import app.files2.FileItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import myfiles.filemanager.fileexplorer.cleaner.R

class FileItemClickListener(
    val owner: FileListAdapter,
    val file: FileItem,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {

            // Options button: show the file/folder actions sheet
            0 -> {
                // owner.context!! throws NullPointerException when the adapter holds no context.
                val bottomSheetDialog = BottomSheetDialog(owner.context!!)
                val bottomSheetDialogView = LayoutInflater.from(owner.context)
                    .inflate(
                        R.layout.bottom_sheet_file_dir_opt,
                        null
                    )
                bottomSheetDialog.setContentView(bottomSheetDialogView)
                bottomSheetDialog.show()
                // The sheet is shown before its behavior is looked up; if
                // BottomSheetBehavior.from() or the parent cast throws, the catch leaves the sheet
                // in its default state instead of crashing.
                try {
                    val currBottomSheetBehavior =
                        BottomSheetBehavior.from(bottomSheetDialogView.parent as View)
                    currBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (_: Throwable) {
                }

                // Folders get the folder info label and lose the Open with and Share rows; because
                // GONE rows cannot be tapped, action ids 1 and 2 reach BottomSheetActionListener
                // only for files.
                if (file.isDirectory) {
                    bottomSheetDialogView.findViewById<TextView>(R.id.idTextViewFileInfo).text =
                        owner.context?.getString(R.string.folder_info)
                    bottomSheetDialogView.findViewById<LinearLayout>(R.id.idOpenWithLinearLayout).visibility =
                        View.GONE
                    bottomSheetDialogView.findViewById<LinearLayout>(R.id.idShareLinearLayout).visibility =
                        View.GONE
                } else {
                    bottomSheetDialogView.findViewById<TextView>(R.id.idTextViewFileInfo).text =
                        owner.context?.getString(R.string.file_info)
                    bottomSheetDialogView.findViewById<LinearLayout>(R.id.idOpenWithLinearLayout).visibility =
                        View.VISIBLE
                    bottomSheetDialogView.findViewById<LinearLayout>(R.id.idShareLinearLayout).visibility =
                        View.VISIBLE
                }

                // Select action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idSelectLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 0))
                // Share action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idShareLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 1))
                // Open with action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idOpenWithLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 2))
                // Info action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idInfoLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 3))
                // Rename action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idRenameLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 4))
                // Delete action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idDeleteLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 5))
                // Copy action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idCopyLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 6))
                // Move action
                bottomSheetDialogView.findViewById<LinearLayout>(R.id.idMoveLinearLayout)
                    .setOnClickListener(BottomSheetActionListener(owner, file, bottomSheetDialog, 7))
            }

            // This toggles selection without opening the sheet; the sheet's Select row makes the
            // same toggleSelection call.
            1 -> {
                owner.toggleSelection(file)
            }

            // Row click: open the file unless a selection is in progress
            else -> {
                // While any item is selected, taps grow or shrink the selection instead of
                // opening: with two files selected, tapping a third toggles it in and nothing
                // opens. openFile gets false here, unlike the sheet's open-with action.
                if (owner.selectedFiles.isEmpty()) {
                    (owner.listener as StorageDocsFragment).openFile(file, false)
                } else {
                    owner.toggleSelection(file)
                }
            }
        }
    }

}
