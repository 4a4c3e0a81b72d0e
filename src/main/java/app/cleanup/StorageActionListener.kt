/*
 * Handles taps on a storage options sheet, choosing behavior by the action code it was built with.
 * Code 0 clears the selection when every item of the visible fragment is selected and otherwise
 * asks that fragment to refresh its adapter. Code 1 flips the hidden-files setting. Any other code
 * replaces the sheet with a create-directory sheet whose buttons report through the activity's
 * directory result handler. Each branch dismisses the original dialog.
 */
package app.cleanup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import app.ext.AppUtils
import app.settings.AppPreferences
import cleaner.FileSizeFormatter
import app.cleaner.ui2.StorageDataDocumentsFragment
import app.cleaner.ui2.StorageDataFragment
import listeners.CancelClickListener

class StorageActionListener(
    val activity: StorageDataActivity,
    val dialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * Fixes the action at 2, which falls to the else branch and so opens the create-directory
     * sheet.
     */
    constructor(dialog: BottomSheetDialog, activity: StorageDataActivity) : this(activity, dialog, 2)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Documents mode decides which fragment's selection is used; a fragment that is
                // null or not added is left alone, but the dialog still closes.
                if (activity.isDocumentsMode) {
                    val documentsFragment = activity.documentsFragment

                    if (documentsFragment != null && documentsFragment.isAdded) {
                        val fragment = activity.documentsFragment as StorageDataDocumentsFragment
                        val currentMode = fragment.getViewModel().selectionTracker().selectedCount()
                        val adapterFragment = activity.documentsFragment as StorageDataDocumentsFragment

                        // A selected count equal to the item count means all are selected: 5 of 5
                        // clears the selection, while 3 of 5 leads to refreshCurrentAdapter
                        // instead.
                        if (currentMode == adapterFragment.getAllFilesAdapter().getItemCount()) {
                            val target = activity.documentsFragment as? StorageDataDocumentsFragment
                            target?.getViewModel()?.clearSelection()
                        } else {
                            val target = activity.documentsFragment as? StorageDataDocumentsFragment
                            target?.refreshCurrentAdapter()
                        }
                    }
                } else {
                    val storageFragment = activity.storageFragment

                    if (storageFragment != null && storageFragment.isAdded) {
                        val fragment = activity.storageFragment as StorageDataFragment
                        val currentMode = fragment.viewModel.selectionTracker().selectedCount()
                        val adapterFragment = activity.storageFragment as StorageDataFragment

                        if (currentMode == adapterFragment.adapter.getItemCount()) {
                            val target = activity.storageFragment as StorageDataFragment
                            target.viewModel.clearSelection()
                        } else {
                            val target = activity.storageFragment as StorageDataFragment
                            target
                                .refreshCurrentAdapter()
                        }
                    }
                }
                dialog.dismiss()
            }
            1 -> {
                // The stored preference must hold a Boolean for this cast to succeed; the value
                // written is always the opposite of the stored one.
                if (AppUtils.getPreference(AppPreferences.showHiddenFiles) as Boolean) {
                    FileSizeFormatter.setShowHiddenFiles(activity, false)
                } else {
                    FileSizeFormatter.setShowHiddenFiles(activity, true)
                }
                dialog.dismiss()
            }
            else -> {
                // The options sheet closes first so it is not left open behind the new sheet.
                dialog.dismiss()
                val onDialogResult: (Boolean) -> Unit = { created -> activity.onDirectoryDialogResult(created) }
                val bottomSheetDialog = BottomSheetDialog(activity)
                val bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.create_directory_layout, null)
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
                try {
                    // The sheet's parent view carries the BottomSheetBehavior; state 3 is expanded
                    // and soft input mode 16 resizes the window for the keyboard.
                    val behavior = BottomSheetBehavior.from(bottomSheetView.parent as View)
                    behavior.state = 3
                    bottomSheetDialog.window?.setSoftInputMode(16)
                } catch (e: Throwable) {
                    // Expanding the sheet is best effort; the dialog stays usable without it
                }
                val text = bottomSheetView.findViewById<EditText>(R.id.clear_all_text).text
                text.trim()
                val errorTextView = bottomSheetView.findViewById<TextView>(R.id.idErrorTextView)
                val editText = bottomSheetView.findViewById<EditText>(R.id.clear_all_text)
                // Input type 1 is plain text; focusing the field and then forcing the keyboard
                // lets the user type the name at once.
                editText.inputType = 1
                editText.requestFocus()
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(2, 0)
                // Both listeners receive onDialogResult, which forwards to the activity's
                // onDirectoryDialogResult, along with the field and the sheet.
                bottomSheetView.findViewById<AppCompatButton>(R.id.ok_IDRename)
                    .setOnClickListener(
                        ConfirmClickListener(
                            bottomSheetView,
                            errorTextView,
                            activity,
                            onDialogResult,
                            editText,
                            bottomSheetDialog,
                            1
                        )
                    )
                bottomSheetView.findViewById<AppCompatButton>(R.id.cancel_IDRename)
                    .setOnClickListener(CancelClickListener(activity, editText, onDialogResult, bottomSheetDialog, 5))
                // This runs as soon as the sheet is shown, before any button is pressed, so the
                // activity receives false at this point.
                onDialogResult(false)
            }
        }
    }
}
