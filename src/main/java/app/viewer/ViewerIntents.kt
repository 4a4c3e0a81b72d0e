package app.viewer

import android.content.Intent
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity

/** Puts the image viewer's start [position] (its index in AppState.selectedItems) on this intent. */
fun Intent.addPositionExtra(position: Int): Intent = putExtra(ImageViewerActivity.EXTRA_POSITION, position)
