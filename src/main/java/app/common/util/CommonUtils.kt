package app.common.util

import af.o_2
import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.z_2
import com.google.android.gms.internal.measurement.h3_2
import java.io.Closeable
import myfiles.filemanager.fileexplorer.cleaner.R
import v4.u
import w4.a_2

/**
 * RGBA_F16 exists only from API 26, so older devices support ARGB_8888 alone.
 */
internal val SUPPORTED_CONFIGS = when {
    SDK_INT >= Build.VERSION_CODES.O -> arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    else -> arrayOf(Bitmap.Config.ARGB_8888)
}

internal val PREFERRED_CONFIG = when {
    // HARDWARE bitmaps exist only from API 26; older versions fall back to ARGB_8888.
    SDK_INT >= Build.VERSION_CODES.O -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

internal val stringPool = o_2(ArrayList<String>(20).toTypedArray())

/** Closes this, ignoring checked exceptions but rethrowing runtime ones. */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // This must come before the Exception catch, which would otherwise swallow runtime
        // exceptions too.
        throw e
    } catch (e: Exception) {
    }
}

internal fun getMimeTypeFromUrl(
    map : MimeTypeMap,
    url: String?): String? {
    if (url == null || url.isBlank()) {
        return null
    }
    val withoutFragment = url.substringBefore('#')
    val withoutQuery = withoutFragment.substringBefore('?')
    val lastFragment = withoutQuery.substringAfterLast('/')
    val baseUrl = lastFragment.substringAfterLast('.', "")

    return map.getMimeTypeFromExtension(baseUrl)
}

/** Get or create the request manager attached to this view. */
internal fun View.requestManagerOf(): u {
    // Check for an attached request manager.
    val attachedRequestManager = getTag(R.id.coil_request_manager) as? u
    if (attachedRequestManager != null) return attachedRequestManager

    // Locking on the view stops two callers that both missed the tag from each attaching a
    // manager.
    synchronized(this) {
        // Check again in case coil_request_manager was just set.
        val lockedRequestManager = getTag(R.id.coil_request_manager) as? u
        if (lockedRequestManager != null) return lockedRequestManager

        // Create a new request manager and attach it to this view.
        val newRequestManager = u(this)
        addOnAttachStateChangeListener(newRequestManager)
        setTag(R.id.coil_request_manager, newRequestManager)

        return newRequestManager
    }
}

/** Resolves this dimension to pixels, or to an extreme value picked by [scale] when it has none. */
internal fun h3_2.resolveSize(scale: Int): Int {
    return when (this) {
        is a_2 -> f
        else -> when (scale) {
            // A scale of 0 throws NullPointerException, and any value outside 0..2 also throws.
            0 -> throw NullPointerException()
            1 -> Int.MIN_VALUE
            2 -> Int.MAX_VALUE
            else -> throw z_2()
        }
    }
}
