@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.files2.FileItem
import java.io.File

/*
 * Sizes the paste check adds up before a copy or move.
 */

/**
 * Bytes that [item] takes on disk: a file's length, or for a folder the lengths of every file
 * under it. Hidden entries inside a folder count only when [includeHidden] (the user's
 * show-hidden-files choice, which also decides what the user could pick).
 */
fun Context.getFileSize(item: FileItem, includeHidden: Boolean): Long {
    val root = File(item.path)
    if (!root.isDirectory) {
        return if (root.exists()) root.length() else item.size
    }
    return root.walkTopDown()
        .onEnter { dir -> dir == root || includeHidden || !dir.isHidden }
        .filter { it.isFile && (includeHidden || !it.isHidden) }
        .sumOf { it.length() }
}
