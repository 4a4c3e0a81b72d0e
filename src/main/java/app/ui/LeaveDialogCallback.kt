package app.ui

import listener.BackPressListener
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The answer of a leave prompt ([BackPressBottomSheet]) passed on as the id of the button
 * pressed: R.id.positive_button for the sheet's positive button, R.id.negative_button for the
 * other.
 */
class LeaveDialogCallback(private val onButton: (Int) -> Unit) : BackPressListener {
    override fun onResult(position: Int, state: Int) {
        onButton(if (state == 1) R.id.positive_button else R.id.negative_button)
    }
}
