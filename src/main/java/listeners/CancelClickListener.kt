package listeners

import android.view.View
import android.widget.EditText
import cleaner.FileSizeFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity

/**
 * Cancel button of the storage screen's create-folder sheet: hides the keyboard, reports that no
 * folder was made and closes the sheet. [kind] is the sheet's form (5: StorageDataActivity's).
 */
class CancelClickListener(
    val activity: StorageDataActivity,
    val editText: EditText,
    val onResult: (Boolean) -> Unit,
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        FileSizeFormatter.hideKeyboard(activity, editText)
        onResult(false)
        dialog.dismiss()
    }
}
