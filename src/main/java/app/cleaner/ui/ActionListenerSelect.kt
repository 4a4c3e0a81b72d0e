package app.cleaner.ui

import android.view.View
import app.files2.FileItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A row of the options sheet of a [RecentFilesAdapter] file, by the sheet's action code (0 select,
 * 1 share, 2 open with, 3 info, 4 rename, 5 delete, 6 copy, 7 move); the action itself is
 * [FragmentFileActionListener]'s, which numbers them differently.
 */
class ActionListenerSelect(
    owner: RecentFilesAdapter,
    file: FileItem,
    bottomSheetDialog: BottomSheetDialog,
    actionCode: Int,
) : View.OnClickListener by FragmentFileActionListener(owner, file, bottomSheetDialog, fragmentActionId(actionCode)) {

    private companion object {
        /** The sheet's code as FragmentFileActionListener's id (2 move, 3 open with, 6 info, 7 copy). */
        fun fragmentActionId(actionCode: Int): Int = when (actionCode) {
            2 -> 3
            3 -> 6
            6 -> 7
            7 -> 2
            else -> actionCode
        }
    }
}
