package intents

import android.content.Intent
import app.imageviewer.ImageViewerIntents

/**
 * Kotlin form of [ImageViewerIntents.putExtras]: in-app image viewer launch at [position], with
 * [viewerMode] (null keeps the viewer's default mode).
 */
fun Intent.putViewerExtras(position: Int, viewerMode: Int?): Intent =
    ImageViewerIntents.putExtras(this, position, viewerMode)
