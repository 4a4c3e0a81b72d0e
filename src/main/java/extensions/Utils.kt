package extensions

import android.os.Build

/**
 * Helpers the media loaders call through the UtilsKt facade.
 */

/** Whether the device runs Android 11 (R) or later, where app media lives under Android/media. */
fun isAndroidROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
