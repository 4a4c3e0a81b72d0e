package app.cleaner.ui

import android.view.View
import app.files2.FileItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A row of the options sheet of a [RecentFilesAdapter] file, by the sheet's action code (0 select,
 * 1 share, 2 move, 3 open with, 4 rename, 5 delete, 6 info, 7 copy): the codes of
 * [FragmentFileActionListener], which runs the action.
 */
class FileActionListener2Click(
    owner: RecentFilesAdapter,
    file: FileItem,
    bottomSheetDialog: BottomSheetDialog,
    actionCode: Int,
) : View.OnClickListener by FragmentFileActionListener(owner, file, bottomSheetDialog, actionCode)
