package app.events

import android.widget.Toast
import app.util2.showToastRes
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity

/**
 * Told the outcome of the storage screen's "Create folder" dialog, as (created, path): it is
 * called with (false, "") while the dialog is set up, cancelled or the name is refused, and with
 * (true, new folder's path) once the folder exists; the list then shows the new folder.
 * [kind] is the id the merged build gave this callback (1 for the storage screen).
 */
class CreateDirectoryHelper(
    kind: Int,
    private val activity: StorageActivity
) : functions.Lambda(2), providers.Function2 {

    override fun invoke(created: Any?, path: Any?): Any {
        if (created == true && activity.fragment.isAdded) {
            activity.fragment.viewModel.reload()
            showToastRes(activity, R.string.folder_created, Toast.LENGTH_SHORT)
        }
        return Unit
    }
}
