package app.cleaner.ui

import android.view.View
import app.cleaner.ui2.SearchFragment
import app.files2.FileItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A row of the options sheet of a [SelectableFileAdapter] file, by the sheet's action code
 * (0 select, 1 share, 2 open with, 3 info, 4 rename, 5 delete, 6 copy, 7 move): the adapter's
 * screen ([FileActionListener2]) runs the action, then the sheet closes.
 */
class ActionListenerSelect(
    val owner: SelectableFileAdapter,
    val file: FileItem,
    val bottomSheetDialog: BottomSheetDialog,
    val actionCode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val screen = owner.listener
        when (actionCode) {
            0 -> owner.toggleSelection(file)
            1 -> screen.onShareFile(file)
            2 -> screen.openFile(file, true)
            3 -> screen.onInfo(file)
            4 -> screen.showRenameDialog(file)
            5 -> screen.onDeleteRequested(file)
            else -> {
                // The search screen copies or moves its selection and unchecks the row afterwards,
                // so the row's file is checked first.
                if (screen is SearchFragment && !owner.selectedFiles.contains(file)) owner.toggleSelection(file)
                if (actionCode == 6) screen.onCopy(file) else screen.onMove(file)
            }
        }
        bottomSheetDialog.dismiss()
    }
}
