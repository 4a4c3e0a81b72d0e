package app.cleanup

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ext.AppUtils
import app.util2.hasFileNamed
import cleaner.FileSizeFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import helpers.BindingHelper
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import providers.ValueTransformer

/**
 * OK button of the storage screen's create-folder sheet: an empty, invalid or taken name shows its
 * error in [errorText] and reports false; otherwise the folder is made under the shown list's
 * folder, [onResult] gets whether it was made, and the sheet closes. [kind] is the sheet's form
 * (1: StorageDataActivity's sheet).
 */
class ConfirmClickListener(
    val sheetView: View,
    val errorText: TextView,
    val activity: StorageDataActivity,
    val onResult: (Boolean) -> Unit,
    val editText: EditText,
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = editText.text.trim().toString()
        val viewModel = activity.viewModel
        val error = when {
            name.isEmpty() -> R.string.file_name_error_empty
            AppUtils.sanitizeFileName(name) == null -> R.string.file_name_error_invalid
            hasFileNamed(name, viewModel) -> R.string.file_name_error_already_exists
            else -> 0
        }
        if (error != 0) {
            errorText.visibility = View.VISIBLE
            errorText.text = activity.getString(error)
            onResult(false)
            return
        }
        val path = viewModel.getCurrentPath() + "/" + name
        BindingHelper.createFolder(activity, path, ValueTransformer { created -> onResult(created as Boolean) })
        FileSizeFormatter.hideKeyboard(activity, editText)
        errorText.visibility = View.GONE
        dialog.dismiss()
    }
}
