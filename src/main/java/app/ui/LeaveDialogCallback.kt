package app.ui

import android.app.Activity
import listener.BackPressListener
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The answer of a leave prompt ([BackPressBottomSheet]) passed on as the id of the button
 * pressed: R.id.positive_button for the sheet's positive button, R.id.negative_button for the
 * other.
 */
class LeaveDialogCallback(private val onButton: (Int) -> Unit) : BackPressListener {

    /**
     * The task list's leave prompt (app.ui.TaskListActionRunnable; [kind] 0 is the only prompt of
     * that form): its negative button ("go back") finishes [activity], the other keeps it open.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, activity: Activity) : this({ id ->
        if (id == R.id.negative_button) {
            activity.finish()
        }
    })

    override fun onResult(position: Int, state: Int) {
        onButton(if (state == 1) R.id.positive_button else R.id.negative_button)
    }
}
