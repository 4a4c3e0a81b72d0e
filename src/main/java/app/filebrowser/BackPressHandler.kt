package app.filebrowser

import androidx.activity.OnBackPressedCallback

/**
 * Back on the media grid: a press first clears an active selection, otherwise it closes the grid
 * (the album list under it shows again). [kind] is the id the build gave this callback among the
 * screens' back callbacks (5 is the media grid's); it selects nothing else.
 */
class BackPressHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: FileBrowserFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.adapter.selectedItems.isNotEmpty()) {
            fragment.resetSelection()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
