package utils

import android.content.Context
import android.database.Cursor
import app.prefs.AppSettings
import cleaner.FileSizeFormatter

/*
 * Small helpers the clean-up loaders call: the settings that say which sections rescan, cursor
 * reads by column name and size text.
 */

/** The app settings that say which clean-up sections scan again (see AppSettings.isReloadRequired). */
fun Context.loadState(): AppSettings = FileSizeFormatter.getConfig(this)

/** The named column of the current row as text, or null. */
fun Cursor.readString(column: String): String? = getString(getColumnIndexOrThrow(column))

/** The named column of the current row as a number (0 when null). */
fun Cursor.readLong(column: String): Long = getLong(getColumnIndexOrThrow(column))

/** This byte count as size text, e.g. "1.5 MB". */
fun Long.formatSize(): String = FileSizeFormatter.formatSize(this)
