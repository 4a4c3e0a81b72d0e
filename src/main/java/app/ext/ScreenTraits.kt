package app.ext

import android.app.Activity
import android.content.res.Configuration
import app.util2.isTablet

/**
 * What the WhatsApp cleaner list asks about its screen before placing the pull-to-refresh
 * spinner: a tablet-wide screen ([isFeatureActive]) shown in landscape ([isFeatureAvailable]).
 */

/** Whether the screen is at least 600dp wide at its narrowest (the tablet layout). */
fun Activity.isFeatureActive(): Boolean = isTablet(this)

/** Whether the activity is shown in landscape. */
fun Activity.isFeatureAvailable(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
