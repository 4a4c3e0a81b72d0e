package app.extensions

import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Queries [uri] through this context's content resolver (MediaStore for the storage counts) and
 * hands every row to [processRow], in order; the cursor is closed afterwards. A provider that
 * returns no cursor means no rows.
 */
fun Context.queryContent(
    uri: Uri,
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    processRow: (Cursor) -> Any?
) {
    contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            processRow(cursor)
        }
    }
}
