package app.intents

import android.content.Intent
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity

/** Tells the image viewer which picture of its list to show first. */
fun Intent.addPosition(position: Int): Intent = putExtra(ImageViewerActivity.EXTRA_POSITION, position)
