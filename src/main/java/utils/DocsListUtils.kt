package utils

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import app.ext.AppUtils
import app.files2.MimeType

/*
 * List and view helpers of the documents screen.
 */

/** The value [data] holds now (a preference's current value). */
fun <T> awaitValue(data: LiveData<T>): T? = data.value

/** Shows [view] when [visible], else removes it from the layout (GONE). */
fun beVisibleIf(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Pairs each uri with the MIME type at the same position. */
fun combineLists(uris: List<Uri>, mimeTypes: List<String>): List<Pair<Uri, String>> = uris.zip(mimeTypes)

/** A send intent for the files in [items] (uri and MIME type each). */
fun createShareIntent(items: List<Pair<Uri, String>>): Intent =
    AppUtils.createShareIntent(items.map { it.first }, items.map { MimeType(it.second) })
